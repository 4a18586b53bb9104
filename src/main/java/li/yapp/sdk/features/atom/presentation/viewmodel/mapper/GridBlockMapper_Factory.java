package li.yapp.sdk.features.atom.presentation.viewmodel.mapper;

import android.content.res.Resources;

import ei.a_2;

import java.util.Map;

import li.yapp.sdk.features.atom.domain.entity.item.Item;

/**
 * Builds a GridBlockMapper from a provider of the Item-subclass-to-mapper map and a provider of
 * Resources.
 */
public final class GridBlockMapper_Factory implements a_2<GridBlockMapper> {
  public final a_2<Map<Class<? extends Item>, a_2<ItemViewBlueprintMapper>>> itemMapperMapProvider;

  public final a_2<Resources> resourcesProvider;

  public GridBlockMapper_Factory(
      a_2<Map<Class<? extends Item>, a_2<ItemViewBlueprintMapper>>> itemMapperMapProvider,
      a_2<Resources> resourcesProvider) {
    this.itemMapperMapProvider = itemMapperMapProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public GridBlockMapper get() {
    // Both providers are queried on every call, so no mapper instance is ever reused by this
    // factory.
    return newInstance(itemMapperMapProvider.get(), resourcesProvider.get());
  }

  public static GridBlockMapper_Factory create(
      a_2<Map<Class<? extends Item>, a_2<ItemViewBlueprintMapper>>> itemMapperMapProvider,
      a_2<Resources> resourcesProvider) {
    return new GridBlockMapper_Factory(itemMapperMapProvider, resourcesProvider);
  }

  public static GridBlockMapper newInstance(
      Map<Class<? extends Item>, a_2<ItemViewBlueprintMapper>> itemMapperMap,
      Resources resources) {
    // Argument order matches the GridBlockMapper constructor: map, then Resources.
    return new GridBlockMapper(itemMapperMap, resources);
  }
}
