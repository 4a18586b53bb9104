/*
 * Supplies ItemMapper instances, the item-level mapper that the grid, carousel and
 * horizontal-scroll block factories take as a dependency. It needs a LayoutAppearanceMapper, an
 * ActionMapper and an AtomDataRemoteDataSource. The constructor and create only store their
 * providers. get() resolves all three in that order, and newInstance then calls the ItemMapper
 * constructor. Each get() builds a separate ItemMapper, so any sharing of one across block mappers
 * depends on the provider that wraps this factory.
 */
package li.yapp.sdk.features.atom.data.api.mapper.item;

import javax.inject.Provider;

import li.yapp.sdk.features.atom.data.AtomDataRemoteDataSource;
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper;
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper;

public final class ItemMapper_Factory implements Provider {
  public final Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider;

  public final Provider<ActionMapper> actionMapperProvider;

  public final Provider<AtomDataRemoteDataSource> atomDataRemoteDataSourceProvider;

  public ItemMapper_Factory(Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider,
      Provider<ActionMapper> actionMapperProvider,
      Provider<AtomDataRemoteDataSource> atomDataRemoteDataSourceProvider) {
    this.layoutAppearanceMapperProvider = layoutAppearanceMapperProvider;
    this.actionMapperProvider = actionMapperProvider;
    this.atomDataRemoteDataSourceProvider = atomDataRemoteDataSourceProvider;
  }

  @Override
  public ItemMapper get() {
    // Lookups run layout appearance, then action, then remote data source. If one throws, the
    // remaining ones are skipped and no ItemMapper is made.
    return newInstance(layoutAppearanceMapperProvider.get(), actionMapperProvider.get(), atomDataRemoteDataSourceProvider.get());
  }

  public static ItemMapper_Factory create(
      Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider,
      Provider<ActionMapper> actionMapperProvider,
      Provider<AtomDataRemoteDataSource> atomDataRemoteDataSourceProvider) {
    return new ItemMapper_Factory(layoutAppearanceMapperProvider, actionMapperProvider, atomDataRemoteDataSourceProvider);
  }

  public static ItemMapper newInstance(LayoutAppearanceMapper layoutAppearanceMapper,
      ActionMapper actionMapper, AtomDataRemoteDataSource atomDataRemoteDataSource) {
    // The parameter types are all distinct, so swapped arguments are caught at compile time.
    return new ItemMapper(layoutAppearanceMapper, actionMapper, atomDataRemoteDataSource);
  }
}
