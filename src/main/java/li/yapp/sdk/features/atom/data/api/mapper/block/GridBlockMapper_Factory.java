/*
 * Supplies GridBlockMapper instances from a LayoutAppearanceMapper and an ItemMapper. The
 * constructor and create only keep the providers. get() draws one instance from each in argument
 * order and passes them to newInstance, which calls the GridBlockMapper constructor. newInstance
 * can also be used on its own with mappers already built.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block;

import javax.inject.Provider;

import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper;

public final class GridBlockMapper_Factory implements Provider {
  public final Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider;

  public final Provider<ItemMapper> itemMapperProvider;

  public GridBlockMapper_Factory(Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider,
      Provider<ItemMapper> itemMapperProvider) {
    this.layoutAppearanceMapperProvider = layoutAppearanceMapperProvider;
    this.itemMapperProvider = itemMapperProvider;
  }

  @Override
  public GridBlockMapper get() {
    return newInstance(layoutAppearanceMapperProvider.get(), itemMapperProvider.get());
  }

  public static GridBlockMapper_Factory create(
      Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider,
      Provider<ItemMapper> itemMapperProvider) {
    return new GridBlockMapper_Factory(layoutAppearanceMapperProvider, itemMapperProvider);
  }

  /**
   * Needs no providers, so it can build a GridBlockMapper directly from existing instances.
   */
  public static GridBlockMapper newInstance(LayoutAppearanceMapper layoutAppearanceMapper,
      ItemMapper itemMapper) {
    return new GridBlockMapper(layoutAppearanceMapper, itemMapper);
  }
}
