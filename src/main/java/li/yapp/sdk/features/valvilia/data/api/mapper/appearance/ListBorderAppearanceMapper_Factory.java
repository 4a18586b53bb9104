/*
 * Provides ListBorderAppearanceMapper objects, which take no dependencies. create returns the one
 * factory kept in InstanceHolder, and every get call makes a fresh mapper through newInstance.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance;

import javax.inject.Provider;

public final class ListBorderAppearanceMapper_Factory implements Provider<ListBorderAppearanceMapper> {
  @Override
  public ListBorderAppearanceMapper get() {
    return newInstance();
  }

  public static ListBorderAppearanceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ListBorderAppearanceMapper newInstance() {
    return new ListBorderAppearanceMapper();
  }

  /**
   * INSTANCE is built once, on the JVM's first initialization of this holder class.
   */
  public static final class InstanceHolder {
    public static final ListBorderAppearanceMapper_Factory INSTANCE = new ListBorderAppearanceMapper_Factory();
  }
}
