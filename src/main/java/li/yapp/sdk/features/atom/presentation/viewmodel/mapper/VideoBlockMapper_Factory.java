package li.yapp.sdk.features.atom.presentation.viewmodel.mapper;

import ei.a_2;

/**
 * Builds VideoBlockMapper, which takes no dependencies.
 */
public final class VideoBlockMapper_Factory implements a_2<VideoBlockMapper> {
  @Override
  public VideoBlockMapper get() {
    return newInstance();
  }

  public static VideoBlockMapper_Factory create() {
    // Every caller shares the one stateless factory held in InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static VideoBlockMapper newInstance() {
    return new VideoBlockMapper();
  }

  public static final class InstanceHolder {
    public static final VideoBlockMapper_Factory INSTANCE = new VideoBlockMapper_Factory();
  }
}
