/*
 * Supplies VideoAItemMapper instances with no dependencies; the factory is shared through
 * create(), and each get() builds a new mapper.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper;

import javax.inject.Provider;

public final class VideoAItemMapper_Factory implements Provider<VideoAItemMapper> {
  @Override
  public VideoAItemMapper get() {
    return newInstance();
  }

  public static VideoAItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoAItemMapper newInstance() {
    return new VideoAItemMapper();
  }

  /**
   * Lazily created exactly once through the JVM's thread-safe class initialization.
   */
  public static final class InstanceHolder {
    public static final VideoAItemMapper_Factory INSTANCE = new VideoAItemMapper_Factory();
  }
}
