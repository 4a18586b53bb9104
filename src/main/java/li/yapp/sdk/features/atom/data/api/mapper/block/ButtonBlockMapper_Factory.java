/*
 * Supplies ButtonBlockMapper instances built from a LayoutAppearanceMapper and an ActionMapper.
 * The two providers are stored at construction and read only in get(), which asks each for an
 * instance, layout appearance first, and passes both to newInstance. newInstance can also be
 * called directly with mappers already in hand, which skips the providers entirely.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block;

import javax.inject.Provider;

import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper;
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper;

public final class ButtonBlockMapper_Factory implements Provider {
  public final Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider;

  public final Provider<ActionMapper> actionMapperProvider;

  public ButtonBlockMapper_Factory(Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider,
      Provider<ActionMapper> actionMapperProvider) {
    this.layoutAppearanceMapperProvider = layoutAppearanceMapperProvider;
    this.actionMapperProvider = actionMapperProvider;
  }

  @Override
  public ButtonBlockMapper get() {
    return newInstance(layoutAppearanceMapperProvider.get(), actionMapperProvider.get());
  }

  public static ButtonBlockMapper_Factory create(
      Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider,
      Provider<ActionMapper> actionMapperProvider) {
    // Returns a new factory on every call, wrapping the given providers without calling them.
    return new ButtonBlockMapper_Factory(layoutAppearanceMapperProvider, actionMapperProvider);
  }

  public static ButtonBlockMapper newInstance(LayoutAppearanceMapper layoutAppearanceMapper,
      ActionMapper actionMapper) {
    return new ButtonBlockMapper(layoutAppearanceMapper, actionMapper);
  }
}
