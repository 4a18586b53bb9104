/*
 * Supplies TitleButtonBlockMapper instances built from a LayoutAppearanceMapper and an
 * ActionMapper, the same pair the plain button factory uses. The constructor only stores the
 * providers. get() resolves both, layout appearance first, and forwards them to newInstance, which
 * calls the TitleButtonBlockMapper constructor.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block;

import javax.inject.Provider;

import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper;
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper;

public final class TitleButtonBlockMapper_Factory implements Provider {
  public final Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider;

  public final Provider<ActionMapper> actionMapperProvider;

  public TitleButtonBlockMapper_Factory(
      Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider,
      Provider<ActionMapper> actionMapperProvider) {
    this.layoutAppearanceMapperProvider = layoutAppearanceMapperProvider;
    this.actionMapperProvider = actionMapperProvider;
  }

  @Override
  public TitleButtonBlockMapper get() {
    // Both providers are consulted on every call, so successive calls return distinct
    // TitleButtonBlockMapper objects.
    return newInstance(layoutAppearanceMapperProvider.get(), actionMapperProvider.get());
  }

  public static TitleButtonBlockMapper_Factory create(
      Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider,
      Provider<ActionMapper> actionMapperProvider) {
    return new TitleButtonBlockMapper_Factory(layoutAppearanceMapperProvider, actionMapperProvider);
  }

  public static TitleButtonBlockMapper newInstance(LayoutAppearanceMapper layoutAppearanceMapper,
      ActionMapper actionMapper) {
    return new TitleButtonBlockMapper(layoutAppearanceMapper, actionMapper);
  }
}
