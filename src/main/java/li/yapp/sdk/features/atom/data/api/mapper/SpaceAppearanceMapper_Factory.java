package li.yapp.sdk.features.atom.data.api.mapper;

import ei.a_2;

/**
 * Builds a SpaceAppearanceMapper that depends only on a BackgroundAppearanceMapper provider.
 */
public final class SpaceAppearanceMapper_Factory implements a_2<SpaceAppearanceMapper> {
  public final a_2<BackgroundAppearanceMapper> backgroundMapperProvider;

  public SpaceAppearanceMapper_Factory(
      a_2<BackgroundAppearanceMapper> backgroundMapperProvider) {
    this.backgroundMapperProvider = backgroundMapperProvider;
  }

  @Override
  public SpaceAppearanceMapper get() {
    // The background mapper is resolved on each call, and a new SpaceAppearanceMapper is returned
    // every time.
    return newInstance(backgroundMapperProvider.get());
  }

  public static SpaceAppearanceMapper_Factory create(
      a_2<BackgroundAppearanceMapper> backgroundMapperProvider) {
    return new SpaceAppearanceMapper_Factory(backgroundMapperProvider);
  }

  public static SpaceAppearanceMapper newInstance(BackgroundAppearanceMapper backgroundMapper) {
    return new SpaceAppearanceMapper(backgroundMapper);
  }
}
