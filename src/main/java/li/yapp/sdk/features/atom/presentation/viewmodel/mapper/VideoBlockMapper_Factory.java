/*
 * Supplies VideoBlockMapper instances, which take no arguments; create() returns one shared
 * factory, and every get() makes a fresh mapper.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper;

import javax.inject.Provider;

public final class VideoBlockMapper_Factory implements Provider<VideoBlockMapper> {
  @Override
  public VideoBlockMapper get() {
    return newInstance();
  }

  public static VideoBlockMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoBlockMapper newInstance() {
    return new VideoBlockMapper();
  }

  /**
   * The holder is initialized on first create(), which builds this single instance.
   */
  public static final class InstanceHolder {
    public static final VideoBlockMapper_Factory INSTANCE = new VideoBlockMapper_Factory();
  }
}
