/*
 * Supplies HorizontalScrollBlockMapper instances for injection. On each get() it resolves the map
 * from Item subclasses to providers of ItemViewBlueprintMapper and the Android Resources, then
 * passes them to newInstance, which forwards them unchanged to the constructor. Because
 * newInstance always calls new, every get() produces a separate mapper even when the providers
 * return the same map and Resources objects.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper;

import android.content.res.Resources;

import javax.inject.Provider;

import java.util.Map;

import li.yapp.sdk.features.atom.domain.entity.item.Item;

public final class HorizontalScrollBlockMapper_Factory implements Provider<HorizontalScrollBlockMapper> {
  /**
   * Lookup table keyed by the concrete Item class, handed whole to the mapper.
   */
  public final Provider<Map<Class<? extends Item>, Provider<ItemViewBlueprintMapper>>> itemMapperMapProvider;

  /**
   * Android Resources provider; resolved per get() rather than cached here.
   */
  public final Provider<Resources> resourcesProvider;

  public HorizontalScrollBlockMapper_Factory(
      Provider<Map<Class<? extends Item>, Provider<ItemViewBlueprintMapper>>> itemMapperMapProvider,
      Provider<Resources> resourcesProvider) {
    this.itemMapperMapProvider = itemMapperMapProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public HorizontalScrollBlockMapper get() {
    return newInstance(itemMapperMapProvider.get(), resourcesProvider.get());
  }

  /**
   * Returns a new factory per call; two factories built from the same providers still produce
   * independent mappers.
   */
  public static HorizontalScrollBlockMapper_Factory create(
      Provider<Map<Class<? extends Item>, Provider<ItemViewBlueprintMapper>>> itemMapperMapProvider,
      Provider<Resources> resourcesProvider) {
    return new HorizontalScrollBlockMapper_Factory(itemMapperMapProvider, resourcesProvider);
  }

  /**
   * Argument order matches the mapper's constructor: item map first, Resources second.
   */
  public static HorizontalScrollBlockMapper newInstance(
      Map<Class<? extends Item>, Provider<ItemViewBlueprintMapper>> itemMapperMap,
      Resources resources) {
    return new HorizontalScrollBlockMapper(itemMapperMap, resources);
  }
}
