/*
 * Supplies HorizontalScrollBlockMapper instances that depend on a LayoutAppearanceMapper and an
 * ItemMapper. Construction only records the two providers. get() resolves them in argument order
 * and passes the results to newInstance, which calls the HorizontalScrollBlockMapper constructor.
 * A new mapper is built on each get().
 */
package li.yapp.sdk.features.atom.data.api.mapper.block;

import javax.inject.Provider;

import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper;
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper;

public final class HorizontalScrollBlockMapper_Factory implements Provider {
  public final Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider;

  public final Provider<ItemMapper> itemMapperProvider;

  public HorizontalScrollBlockMapper_Factory(
      Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider,
      Provider<ItemMapper> itemMapperProvider) {
    this.layoutAppearanceMapperProvider = layoutAppearanceMapperProvider;
    this.itemMapperProvider = itemMapperProvider;
  }

  @Override
  public HorizontalScrollBlockMapper get() {
    return newInstance(layoutAppearanceMapperProvider.get(), itemMapperProvider.get());
  }

  public static HorizontalScrollBlockMapper_Factory create(
      Provider<LayoutAppearanceMapper> layoutAppearanceMapperProvider,
      Provider<ItemMapper> itemMapperProvider) {
    // Wraps the given providers without calling them, so any failure in a provider surfaces only
    // when get() runs.
    return new HorizontalScrollBlockMapper_Factory(layoutAppearanceMapperProvider, itemMapperProvider);
  }

  public static HorizontalScrollBlockMapper newInstance(LayoutAppearanceMapper layoutAppearanceMapper,
      ItemMapper itemMapper) {
    return new HorizontalScrollBlockMapper(layoutAppearanceMapper, itemMapper);
  }
}
