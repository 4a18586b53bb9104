/*
 * Provides DetailViewAppearanceMapper objects without any dependencies. create returns the single
 * factory kept in InstanceHolder, while get and newInstance build a fresh mapper on every call.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance;

import javax.inject.Provider;

public final class DetailViewAppearanceMapper_Factory implements Provider<DetailViewAppearanceMapper> {
  @Override
  public DetailViewAppearanceMapper get() {
    return newInstance();
  }

  public static DetailViewAppearanceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DetailViewAppearanceMapper newInstance() {
    return new DetailViewAppearanceMapper();
  }

  /**
   * INSTANCE is created once, when the JVM first initializes this holder class.
   */
  public static final class InstanceHolder {
    public static final DetailViewAppearanceMapper_Factory INSTANCE = new DetailViewAppearanceMapper_Factory();
  }
}
