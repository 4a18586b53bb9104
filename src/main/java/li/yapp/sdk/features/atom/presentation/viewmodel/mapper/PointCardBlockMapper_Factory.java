/*
 * Supplies PointCardBlockMapper instances whose only dependency is Android Resources, fetched from
 * resourcesProvider on each get() and passed to the constructor through newInstance.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper;

import android.content.res.Resources;

import javax.inject.Provider;

public final class PointCardBlockMapper_Factory implements Provider<PointCardBlockMapper> {
  public final Provider<Resources> resourcesProvider;

  public PointCardBlockMapper_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PointCardBlockMapper get() {
    return newInstance(resourcesProvider.get());
  }

  /**
   * Builds a new factory per call, since each one keeps its own Resources provider.
   */
  public static PointCardBlockMapper_Factory create(Provider<Resources> resourcesProvider) {
    return new PointCardBlockMapper_Factory(resourcesProvider);
  }

  /**
   * Constructs directly from a resolved Resources value.
   */
  public static PointCardBlockMapper newInstance(Resources resources) {
    return new PointCardBlockMapper(resources);
  }
}
