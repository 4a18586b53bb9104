/*
 * Builds BasicPageBlueprintMapper instances for injection, giving each one a map from AtomObject
 * subclasses to providers of ViewBlueprintMapper. The map is taken from mapperMapProvider on every
 * get(), so each call returns a new mapper built on whatever map that provider hands back at that
 * moment.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper;

import javax.inject.Provider;

import java.util.Map;

import li.yapp.sdk.features.atom.domain.entity.AtomObject;

public final class BasicPageBlueprintMapper_Factory implements Provider<BasicPageBlueprintMapper> {
  /**
   * Stored unresolved, so no map is fetched until get() is called.
   */
  public final Provider<Map<Class<? extends AtomObject>, Provider<ViewBlueprintMapper>>> mapperMapProvider;

  public BasicPageBlueprintMapper_Factory(
      Provider<Map<Class<? extends AtomObject>, Provider<ViewBlueprintMapper>>> mapperMapProvider) {
    this.mapperMapProvider = mapperMapProvider;
  }

  @Override
  public BasicPageBlueprintMapper get() {
    // Goes through newInstance, so injected and hand-built mappers are constructed the same way.
    return newInstance(mapperMapProvider.get());
  }

  public static BasicPageBlueprintMapper_Factory create(
      Provider<Map<Class<? extends AtomObject>, Provider<ViewBlueprintMapper>>> mapperMapProvider) {
    return new BasicPageBlueprintMapper_Factory(mapperMapProvider);
  }

  public static BasicPageBlueprintMapper newInstance(
      Map<Class<? extends AtomObject>, Provider<ViewBlueprintMapper>> mapperMap) {
    return new BasicPageBlueprintMapper(mapperMap);
  }
}
