/*
 * Supplies ImageAppearanceMapper objects, which need no inputs; create returns the factory kept in
 * InstanceHolder, and get builds a new mapper each time.
 */
package li.yapp.sdk.features.atom.data.api.mapper;

import javax.inject.Provider;

public final class ImageAppearanceMapper_Factory implements Provider<ImageAppearanceMapper> {
  @Override
  public ImageAppearanceMapper get() {
    return newInstance();
  }

  public static ImageAppearanceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageAppearanceMapper newInstance() {
    return new ImageAppearanceMapper();
  }

  public static final class InstanceHolder {
    /**
     * Created once, on first access of the holder class, and returned by every create call.
     */
    public static final ImageAppearanceMapper_Factory INSTANCE = new ImageAppearanceMapper_Factory();
  }
}
