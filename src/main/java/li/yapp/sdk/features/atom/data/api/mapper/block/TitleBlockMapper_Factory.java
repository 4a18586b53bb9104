/*
 * Supplies TitleBlockMapper instances, whose only dependency is a LayoutAppearanceMapper. The
 * constructor keeps the provider, and get() resolves it once per call and passes it to
 * newInstance. Each get() therefore yields a new TitleBlockMapper.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block;

import javax.inject.Provider;

import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper;

public final class TitleBlockMapper_Factory implements Provider {
  public final Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider;

  public TitleBlockMapper_Factory(
      Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider) {
    this.layoutAppearanceMapperProvider = layoutAppearanceMapperProvider;
  }

  @Override
  public TitleBlockMapper get() {
    // The provider is queried on every call; this factory holds no mapper itself.
    return newInstance(layoutAppearanceMapperProvider.get());
  }

  public static TitleBlockMapper_Factory create(
      Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider) {
    return new TitleBlockMapper_Factory(layoutAppearanceMapperProvider);
  }

  public static TitleBlockMapper newInstance(LayoutAppearanceMapper layoutAppearanceMapper) {
    return new TitleBlockMapper(layoutAppearanceMapper);
  }
}
