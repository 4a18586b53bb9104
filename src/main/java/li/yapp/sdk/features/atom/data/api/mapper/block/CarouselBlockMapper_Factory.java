/*
 * Supplies CarouselBlockMapper instances that need a LayoutAppearanceMapper and an ItemMapper, the
 * same two dependencies the grid and horizontal-scroll factories take. The constructor only stores
 * the providers. get() resolves both, layout appearance first, and forwards them to newInstance,
 * so every get() yields a separate CarouselBlockMapper.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block;

import javax.inject.Provider;

import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper;

public final class CarouselBlockMapper_Factory implements Provider {
  public final Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider;

  public final Provider<ItemMapper> itemMapperProvider;

  public CarouselBlockMapper_Factory(
      Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider,
      Provider<ItemMapper> itemMapperProvider) {
    this.layoutAppearanceMapperProvider = layoutAppearanceMapperProvider;
    this.itemMapperProvider = itemMapperProvider;
  }

  @Override
  public CarouselBlockMapper get() {
    // Both providers are asked anew on each call, so this factory keeps no mapper instance of its
    // own.
    return newInstance(layoutAppearanceMapperProvider.get(), itemMapperProvider.get());
  }

  public static CarouselBlockMapper_Factory create(
      Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider,
      Provider<ItemMapper> itemMapperProvider) {
    return new CarouselBlockMapper_Factory(layoutAppearanceMapperProvider, itemMapperProvider);
  }

  public static CarouselBlockMapper newInstance(LayoutAppearanceMapper layoutAppearanceMapper,
      ItemMapper itemMapper) {
    return new CarouselBlockMapper(layoutAppearanceMapper, itemMapper);
  }
}
