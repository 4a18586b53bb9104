/*
 * Builds MainSpaceMapper instances for injection, giving each one the map from AtomObject
 * subclasses to providers of ViewBlueprintMapper. That map is resolved on every get(), so each
 * mapper sees the provider's current result and no mapper is reused across calls.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper;

import javax.inject.Provider;

import java.util.Map;

import li.yapp.sdk.features.atom.domain.entity.AtomObject;

public final class MainSpaceMapper_Factory implements Provider<MainSpaceMapper> {
  /**
   * Unresolved provider; the map is fetched only inside get().
   */
  public final Provider<Map<Class<? extends AtomObject>, Provider<ViewBlueprintMapper>>> mapperMapProvider;

  public MainSpaceMapper_Factory(
      Provider<Map<Class<? extends AtomObject>, Provider<ViewBlueprintMapper>>> mapperMapProvider) {
    this.mapperMapProvider = mapperMapProvider;
  }

  @Override
  public MainSpaceMapper get() {
    return newInstance(mapperMapProvider.get());
  }

  public static MainSpaceMapper_Factory create(
      Provider<Map<Class<? extends AtomObject>, Provider<ViewBlueprintMapper>>> mapperMapProvider) {
    return new MainSpaceMapper_Factory(mapperMapProvider);
  }

  /**
   * Static path for building the mapper from an already-resolved map.
   */
  public static MainSpaceMapper newInstance(
      Map<Class<? extends AtomObject>, Provider<ViewBlueprintMapper>> mapperMap) {
    return new MainSpaceMapper(mapperMap);
  }
}
