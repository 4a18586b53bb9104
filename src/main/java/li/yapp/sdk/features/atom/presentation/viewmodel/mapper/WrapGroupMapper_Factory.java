/*
 * Builds WrapGroupMapper instances for injection, passing each one the map from AtomObject
 * subclasses to providers of ViewBlueprintMapper. The map is resolved anew on every get(), and
 * newInstance always calls the constructor, so no WrapGroupMapper is ever reused across calls.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper;

import javax.inject.Provider;

import java.util.Map;

import li.yapp.sdk.features.atom.domain.entity.AtomObject;

public final class WrapGroupMapper_Factory implements Provider<WrapGroupMapper> {
  /**
   * Kept as a provider so the map is fetched only when a mapper is built.
   */
  public final Provider<Map<Class<? extends AtomObject>, Provider<ViewBlueprintMapper>>> mapperMapProvider;

  public WrapGroupMapper_Factory(
      Provider<Map<Class<? extends AtomObject>, Provider<ViewBlueprintMapper>>> mapperMapProvider) {
    this.mapperMapProvider = mapperMapProvider;
  }

  @Override
  public WrapGroupMapper get() {
    return newInstance(mapperMapProvider.get());
  }

  public static WrapGroupMapper_Factory create(
      Provider<Map<Class<? extends AtomObject>, Provider<ViewBlueprintMapper>>> mapperMapProvider) {
    return new WrapGroupMapper_Factory(mapperMapProvider);
  }

  /**
   * Static path for building the mapper from an already-resolved map.
   */
  public static WrapGroupMapper newInstance(
      Map<Class<? extends AtomObject>, Provider<ViewBlueprintMapper>> mapperMap) {
    return new WrapGroupMapper(mapperMap);
  }
}
