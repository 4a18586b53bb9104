/*
 * Supplies GridBlockMapper instances for injection by resolving, on each get(), the
 * Item-class-to-ItemViewBlueprintMapper-provider map and the Android Resources. Both values go to
 * newInstance in constructor order, so swapping the two arguments there would break the call. No
 * state lives here beyond the two providers, and each get() yields a new mapper.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper;

import android.content.res.Resources;

import javax.inject.Provider;

import java.util.Map;

import li.yapp.sdk.features.atom.domain.entity.item.Item;

public final class GridBlockMapper_Factory implements Provider<GridBlockMapper> {
  /**
   * Both providers are read only inside get(), never at construction.
   */
  public final Provider<Map<Class<? extends Item>, Provider<ItemViewBlueprintMapper>>> itemMapperMapProvider;

  public final Provider<Resources> resourcesProvider;

  public GridBlockMapper_Factory(
      Provider<Map<Class<? extends Item>, Provider<ItemViewBlueprintMapper>>> itemMapperMapProvider,
      Provider<Resources> resourcesProvider) {
    this.itemMapperMapProvider = itemMapperMapProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public GridBlockMapper get() {
    // The map is fetched before Resources, following argument order.
    return newInstance(itemMapperMapProvider.get(), resourcesProvider.get());
  }

  public static GridBlockMapper_Factory create(
      Provider<Map<Class<? extends Item>, Provider<ItemViewBlueprintMapper>>> itemMapperMapProvider,
      Provider<Resources> resourcesProvider) {
    return new GridBlockMapper_Factory(itemMapperMapProvider, resourcesProvider);
  }

  /**
   * Static entry point for building a grid mapper directly from already-resolved values.
   */
  public static GridBlockMapper newInstance(
      Map<Class<? extends Item>, Provider<ItemViewBlueprintMapper>> itemMapperMap,
      Resources resources) {
    return new GridBlockMapper(itemMapperMap, resources);
  }
}
