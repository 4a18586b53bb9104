/*
 * Supplies TitleButtonBlockMapper instances for injection, wiring in a Router and an
 * AnalyticsManager. Each get() resolves both providers, Router first, then builds a new mapper
 * through newInstance with the two values in constructor order. The factory keeps only these two
 * providers, so no mapper is shared between calls.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper;

import javax.inject.Provider;

import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.core.presentation.Router;

public final class TitleButtonBlockMapper_Factory implements Provider<TitleButtonBlockMapper> {
  /**
   * Resolved inside get(), never at construction.
   */
  public final Provider<Router> routerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public TitleButtonBlockMapper_Factory(Provider<Router> routerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.routerProvider = routerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public TitleButtonBlockMapper get() {
    // Both dependencies are fetched fresh for each mapper; whether they are shared objects depends
    // on the providers.
    return newInstance(routerProvider.get(), analyticsManagerProvider.get());
  }

  public static TitleButtonBlockMapper_Factory create(Provider<Router> routerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new TitleButtonBlockMapper_Factory(routerProvider, analyticsManagerProvider);
  }

  /**
   * Arguments must stay in this order, Router then AnalyticsManager, to match the constructor.
   */
  public static TitleButtonBlockMapper newInstance(Router router,
      AnalyticsManager analyticsManager) {
    return new TitleButtonBlockMapper(router, analyticsManager);
  }
}
