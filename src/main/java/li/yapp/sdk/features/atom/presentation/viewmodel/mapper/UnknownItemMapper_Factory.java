/*
 * Supplies UnknownItemMapper instances whose single dependency is Android Resources, read from
 * resourcesProvider on each get() and passed to the constructor through newInstance.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper;

import android.content.res.Resources;

import javax.inject.Provider;

public final class UnknownItemMapper_Factory implements Provider<UnknownItemMapper> {
  public final Provider<Resources> resourcesProvider;

  public UnknownItemMapper_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public UnknownItemMapper get() {
    return newInstance(resourcesProvider.get());
  }

  /**
   * Each call wraps the given provider in a new factory.
   */
  public static UnknownItemMapper_Factory create(Provider<Resources> resourcesProvider) {
    return new UnknownItemMapper_Factory(resourcesProvider);
  }

  /**
   * Builds the mapper from a resolved Resources value.
   */
  public static UnknownItemMapper newInstance(Resources resources) {
    return new UnknownItemMapper(resources);
  }
}
