package li.yapp.sdk.features.atom.presentation.viewmodel.mapper;

import android.content.res.Resources;

import ei.a_2;

import java.util.Map;

import li.yapp.sdk.features.atom.domain.entity.item.Item;

/**
 * Builds a CarouselBlockMapper from a provider of the Item-subclass-to-mapper map and a provider
 * of Resources.
 */
public final class CarouselBlockMapper_Factory implements a_2<CarouselBlockMapper> {
  public final a_2<Map<Class<? extends Item>, a_2<ItemViewBlueprintMapper>>> itemMapperMapProvider;

  public final a_2<Resources> resourcesProvider;

  public CarouselBlockMapper_Factory(
      a_2<Map<Class<? extends Item>, a_2<ItemViewBlueprintMapper>>> itemMapperMapProvider,
      a_2<Resources> resourcesProvider) {
    this.itemMapperMapProvider = itemMapperMapProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public CarouselBlockMapper get() {
    // Both providers are queried on every call, map first and Resources second, and each call
    // returns a new mapper.
    return newInstance(itemMapperMapProvider.get(), resourcesProvider.get());
  }

  public static CarouselBlockMapper_Factory create(
      a_2<Map<Class<? extends Item>, a_2<ItemViewBlueprintMapper>>> itemMapperMapProvider,
      a_2<Resources> resourcesProvider) {
    return new CarouselBlockMapper_Factory(itemMapperMapProvider, resourcesProvider);
  }

  public static CarouselBlockMapper newInstance(
      Map<Class<? extends Item>, a_2<ItemViewBlueprintMapper>> itemMapperMap,
      Resources resources) {
    // Argument order matches the CarouselBlockMapper constructor: map, then Resources.
    return new CarouselBlockMapper(itemMapperMap, resources);
  }
}
