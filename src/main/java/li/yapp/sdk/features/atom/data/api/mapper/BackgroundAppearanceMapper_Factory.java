/*
 * Supplies BackgroundAppearanceMapper objects through a no-argument constructor; each get makes a
 * new mapper, but create always returns the same factory kept in InstanceHolder.
 */
package li.yapp.sdk.features.atom.data.api.mapper;

import javax.inject.Provider;

public final class BackgroundAppearanceMapper_Factory implements Provider<BackgroundAppearanceMapper> {
  @Override
  public BackgroundAppearanceMapper get() {
    return newInstance();
  }

  public static BackgroundAppearanceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BackgroundAppearanceMapper newInstance() {
    return new BackgroundAppearanceMapper();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this field once, when the holder class is first used, so concurrent
     * callers of create all receive one factory.
     */
    public static final BackgroundAppearanceMapper_Factory INSTANCE = new BackgroundAppearanceMapper_Factory();
  }
}
