package li.yapp.sdk.features.atom.presentation.viewmodel.mapper;

import ei.a_2;

import java.util.Map;

import li.yapp.sdk.features.atom.domain.entity.AtomObject;

/**
 * Builds a BasicPageBlueprintMapper from a provider of the map that pairs each AtomObject subclass
 * with the provider of its ViewBlueprintMapper.
 */
public final class BasicPageBlueprintMapper_Factory implements a_2<BasicPageBlueprintMapper> {
  public final a_2<Map<Class<? extends AtomObject>, a_2<ViewBlueprintMapper>>> mapperMapProvider;

  public BasicPageBlueprintMapper_Factory(
      a_2<Map<Class<? extends AtomObject>, a_2<ViewBlueprintMapper>>> mapperMapProvider) {
    this.mapperMapProvider = mapperMapProvider;
  }

  @Override
  public BasicPageBlueprintMapper get() {
    // The map is fetched anew on every call, so each returned mapper gets whatever the provider
    // yields at that moment.
    return newInstance(mapperMapProvider.get());
  }

  public static BasicPageBlueprintMapper_Factory create(
      a_2<Map<Class<? extends AtomObject>, a_2<ViewBlueprintMapper>>> mapperMapProvider) {
    return new BasicPageBlueprintMapper_Factory(mapperMapProvider);
  }

  public static BasicPageBlueprintMapper newInstance(
      Map<Class<? extends AtomObject>, a_2<ViewBlueprintMapper>> mapperMap) {
    return new BasicPageBlueprintMapper(mapperMap);
  }
}
