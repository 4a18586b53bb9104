/*
 * Supplies CarouselBlockMapper instances for injection. Each get() resolves two providers, the map
 * from Item subclasses to providers of ItemViewBlueprintMapper and the Android Resources, then
 * hands both to newInstance in that order, which calls the mapper's constructor. The factory holds
 * nothing else, so every get() returns a distinct mapper.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper;

import android.content.res.Resources;

import javax.inject.Provider;

import java.util.Map;

import li.yapp.sdk.features.atom.domain.entity.item.Item;

public final class CarouselBlockMapper_Factory implements Provider<CarouselBlockMapper> {
  /**
   * Keyed by concrete Item class; its values are providers, so item mappers are not held here
   * directly.
   */
  public final Provider<Map<Class<? extends Item>, Provider<ItemViewBlueprintMapper>>> itemMapperMapProvider;

  public final Provider<Resources> resourcesProvider;

  public CarouselBlockMapper_Factory(
      Provider<Map<Class<? extends Item>, Provider<ItemViewBlueprintMapper>>> itemMapperMapProvider,
      Provider<Resources> resourcesProvider) {
    this.itemMapperMapProvider = itemMapperMapProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public CarouselBlockMapper get() {
    return newInstance(itemMapperMapProvider.get(), resourcesProvider.get());
  }

  public static CarouselBlockMapper_Factory create(
      Provider<Map<Class<? extends Item>, Provider<ItemViewBlueprintMapper>>> itemMapperMapProvider,
      Provider<Resources> resourcesProvider) {
    // Only wraps the constructor; unlike the dependency-free factories, no shared instance is kept
    // because each factory holds its own providers.
    return new CarouselBlockMapper_Factory(itemMapperMapProvider, resourcesProvider);
  }

  public static CarouselBlockMapper newInstance(
      Map<Class<? extends Item>, Provider<ItemViewBlueprintMapper>> itemMapperMap,
      Resources resources) {
    return new CarouselBlockMapper(itemMapperMap, resources);
  }
}
