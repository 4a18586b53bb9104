package li.yapp.sdk.features.atom.presentation.viewmodel.mapper;

import android.content.res.Resources;

import ei.a_2;

/**
 * Builds a PointCardBlockMapper that depends only on Resources.
 */
public final class PointCardBlockMapper_Factory implements a_2<PointCardBlockMapper> {
  public final a_2<Resources> resourcesProvider;

  public PointCardBlockMapper_Factory(a_2<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PointCardBlockMapper get() {
    // Resources is fetched from its provider on every call, and each call returns a new mapper.
    return newInstance(resourcesProvider.get());
  }

  public static PointCardBlockMapper_Factory create(a_2<Resources> resourcesProvider) {
    return new PointCardBlockMapper_Factory(resourcesProvider);
  }

  public static PointCardBlockMapper newInstance(Resources resources) {
    return new PointCardBlockMapper(resources);
  }
}
