/*
 * Supplies VideoBlockMapper instances, which depend only on a LayoutAppearanceMapper. The provider
 * is stored at construction and resolved on each get(), and its result is passed to newInstance.
 * Every get() builds a fresh VideoBlockMapper.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block;

import javax.inject.Provider;

import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper;

public final class VideoBlockMapper_Factory implements Provider {
  public final Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider;

  public VideoBlockMapper_Factory(
      Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider) {
    this.layoutAppearanceMapperProvider = layoutAppearanceMapperProvider;
  }

  @Override
  public VideoBlockMapper get() {
    // Nothing is cached, so the provider is asked again each time.
    return newInstance(layoutAppearanceMapperProvider.get());
  }

  public static VideoBlockMapper_Factory create(
      Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider) {
    return new VideoBlockMapper_Factory(layoutAppearanceMapperProvider);
  }

  public static VideoBlockMapper newInstance(LayoutAppearanceMapper layoutAppearanceMapper) {
    return new VideoBlockMapper(layoutAppearanceMapper);
  }
}
