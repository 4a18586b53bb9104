package li.yapp.sdk.features.atom.presentation.viewmodel.mapper;

import android.content.res.Resources;

import ei.a_2;

/**
 * Builds an UnknownItemMapper that depends only on Resources.
 */
public final class UnknownItemMapper_Factory implements a_2<UnknownItemMapper> {
  public final a_2<Resources> resourcesProvider;

  public UnknownItemMapper_Factory(a_2<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public UnknownItemMapper get() {
    // Resources is fetched from its provider on every call, and each call returns a new mapper.
    return newInstance(resourcesProvider.get());
  }

  public static UnknownItemMapper_Factory create(a_2<Resources> resourcesProvider) {
    return new UnknownItemMapper_Factory(resourcesProvider);
  }

  public static UnknownItemMapper newInstance(Resources resources) {
    return new UnknownItemMapper(resources);
  }
}
