/*
 * Provides IconImageAppearanceMapper objects with no dependencies. create always yields the single
 * factory kept in InstanceHolder, and each get call builds a new mapper.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance;

import javax.inject.Provider;

public final class IconImageAppearanceMapper_Factory implements Provider<IconImageAppearanceMapper> {
  @Override
  public IconImageAppearanceMapper get() {
    return newInstance();
  }

  public static IconImageAppearanceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IconImageAppearanceMapper newInstance() {
    return new IconImageAppearanceMapper();
  }

  /**
   * The JVM sets INSTANCE exactly once, the first time this holder class is used.
   */
  public static final class InstanceHolder {
    public static final IconImageAppearanceMapper_Factory INSTANCE = new IconImageAppearanceMapper_Factory();
  }
}
