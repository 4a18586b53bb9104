package li.yapp.sdk.features.atom.presentation.viewmodel.mapper;

import android.content.res.Resources;

import ei.a_2;

/**
 * Builds an UnknownBlockMapper that depends only on Resources.
 */
public final class UnknownBlockMapper_Factory implements a_2<UnknownBlockMapper> {
  public final a_2<Resources> resourcesProvider;

  public UnknownBlockMapper_Factory(a_2<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public UnknownBlockMapper get() {
    // Resources is fetched from its provider on every call, and each call returns a new mapper.
    return newInstance(resourcesProvider.get());
  }

  public static UnknownBlockMapper_Factory create(a_2<Resources> resourcesProvider) {
    return new UnknownBlockMapper_Factory(resourcesProvider);
  }

  public static UnknownBlockMapper newInstance(Resources resources) {
    return new UnknownBlockMapper(resources);
  }
}
