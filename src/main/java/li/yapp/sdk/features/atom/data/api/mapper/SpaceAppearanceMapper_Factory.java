/*
 * Builds a SpaceAppearanceMapper around a BackgroundAppearanceMapper taken from the stored
 * provider; create only wraps that provider, and get resolves it and delegates to newInstance.
 */
package li.yapp.sdk.features.atom.data.api.mapper;

import javax.inject.Provider;

public final class SpaceAppearanceMapper_Factory implements Provider<SpaceAppearanceMapper> {
  public final Provider<BackgroundAppearanceMapper> backgroundMapperProvider;

  public SpaceAppearanceMapper_Factory(
      Provider<BackgroundAppearanceMapper> backgroundMapperProvider) {
    this.backgroundMapperProvider = backgroundMapperProvider;
  }

  @Override
  public SpaceAppearanceMapper get() {
    // Each call asks the provider again and returns a new space mapper; if the provider is the
    // BackgroundAppearanceMapper_Factory of this package, the background mapper is new each time
    // too.
    return newInstance(backgroundMapperProvider.get());
  }

  public static SpaceAppearanceMapper_Factory create(
      Provider<BackgroundAppearanceMapper> backgroundMapperProvider) {
    return new SpaceAppearanceMapper_Factory(backgroundMapperProvider);
  }

  public static SpaceAppearanceMapper newInstance(BackgroundAppearanceMapper backgroundMapper) {
    return new SpaceAppearanceMapper(backgroundMapper);
  }
}
