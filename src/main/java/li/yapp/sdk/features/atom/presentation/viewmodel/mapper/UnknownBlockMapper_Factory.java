/*
 * Supplies UnknownBlockMapper instances that depend only on Android Resources; each get() fetches
 * Resources from resourcesProvider and builds a new mapper through newInstance.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper;

import android.content.res.Resources;

import javax.inject.Provider;

public final class UnknownBlockMapper_Factory implements Provider<UnknownBlockMapper> {
  public final Provider<Resources> resourcesProvider;

  public UnknownBlockMapper_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public UnknownBlockMapper get() {
    return newInstance(resourcesProvider.get());
  }

  /**
   * New factory per call, each one wrapping the provider it was given.
   */
  public static UnknownBlockMapper_Factory create(Provider<Resources> resourcesProvider) {
    return new UnknownBlockMapper_Factory(resourcesProvider);
  }

  /**
   * Direct construction from a Resources value already in hand.
   */
  public static UnknownBlockMapper newInstance(Resources resources) {
    return new UnknownBlockMapper(resources);
  }
}
