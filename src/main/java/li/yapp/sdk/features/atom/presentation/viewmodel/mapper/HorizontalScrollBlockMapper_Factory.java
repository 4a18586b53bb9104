package li.yapp.sdk.features.atom.presentation.viewmodel.mapper;

import android.content.res.Resources;

import ei.a_2;

import java.util.Map;

import li.yapp.sdk.features.atom.domain.entity.item.Item;

/**
 * Builds a HorizontalScrollBlockMapper from a provider of the Item-subclass-to-mapper map and a
 * provider of Resources.
 */
public final class HorizontalScrollBlockMapper_Factory implements a_2<HorizontalScrollBlockMapper> {
  public final a_2<Map<Class<? extends Item>, a_2<ItemViewBlueprintMapper>>> itemMapperMapProvider;

  public final a_2<Resources> resourcesProvider;

  public HorizontalScrollBlockMapper_Factory(
      a_2<Map<Class<? extends Item>, a_2<ItemViewBlueprintMapper>>> itemMapperMapProvider,
      a_2<Resources> resourcesProvider) {
    this.itemMapperMapProvider = itemMapperMapProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public HorizontalScrollBlockMapper get() {
    // Both providers are queried on every call, map first and Resources second, and each call
    // returns a new mapper instance.
    return newInstance(itemMapperMapProvider.get(), resourcesProvider.get());
  }

  public static HorizontalScrollBlockMapper_Factory create(
      a_2<Map<Class<? extends Item>, a_2<ItemViewBlueprintMapper>>> itemMapperMapProvider,
      a_2<Resources> resourcesProvider) {
    return new HorizontalScrollBlockMapper_Factory(itemMapperMapProvider, resourcesProvider);
  }

  public static HorizontalScrollBlockMapper newInstance(
      Map<Class<? extends Item>, a_2<ItemViewBlueprintMapper>> itemMapperMap,
      Resources resources) {
    // Argument order matches the HorizontalScrollBlockMapper constructor: map, then Resources;
    // swapping the providers would not compile.
    return new HorizontalScrollBlockMapper(itemMapperMap, resources);
  }
}
