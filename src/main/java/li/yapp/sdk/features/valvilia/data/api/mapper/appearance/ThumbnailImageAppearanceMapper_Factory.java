/*
 * Provides ThumbnailImageAppearanceMapper objects with no dependencies. create always returns the
 * single factory kept in InstanceHolder, while get and newInstance construct a separate mapper
 * each time.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance;

import javax.inject.Provider;

public final class ThumbnailImageAppearanceMapper_Factory implements Provider<ThumbnailImageAppearanceMapper> {
  @Override
  public ThumbnailImageAppearanceMapper get() {
    return newInstance();
  }

  public static ThumbnailImageAppearanceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ThumbnailImageAppearanceMapper newInstance() {
    return new ThumbnailImageAppearanceMapper();
  }

  /**
   * The JVM builds INSTANCE exactly once, on the first use of this holder class.
   */
  public static final class InstanceHolder {
    public static final ThumbnailImageAppearanceMapper_Factory INSTANCE = new ThumbnailImageAppearanceMapper_Factory();
  }
}
