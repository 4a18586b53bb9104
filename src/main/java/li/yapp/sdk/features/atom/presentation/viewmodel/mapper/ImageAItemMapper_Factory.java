/*
 * Supplies ImageAItemMapper instances with no dependencies; create() returns one shared factory
 * and each get() builds a new mapper.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper;

import javax.inject.Provider;

public final class ImageAItemMapper_Factory implements Provider<ImageAItemMapper> {
  @Override
  public ImageAItemMapper get() {
    return newInstance();
  }

  public static ImageAItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageAItemMapper newInstance() {
    return new ImageAItemMapper();
  }

  /**
   * Initialized once, on first access, by the JVM's thread-safe class loading.
   */
  public static final class InstanceHolder {
    public static final ImageAItemMapper_Factory INSTANCE = new ImageAItemMapper_Factory();
  }
}
