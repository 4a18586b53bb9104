/*
 * Builds FirebaseAnalyticsProxy objects from two injected providers. get() pulls a Resources and a
 * YLDefaultManager on every call and hands them to newInstance, so each call yields a new proxy
 * and nothing is cached.
 */
package li.yapp.sdk.analytics;

import android.content.res.Resources;

import li.yapp.sdk.config.YLDefaultManager;

import javax.inject.Provider;

public final class FirebaseAnalyticsProxy_Factory implements Provider<FirebaseAnalyticsProxy> {
  public final Provider<Resources> resourcesProvider;

  public final Provider<YLDefaultManager> managerProvider;

  public FirebaseAnalyticsProxy_Factory(Provider<Resources> resourcesProvider,
      Provider<YLDefaultManager> managerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public FirebaseAnalyticsProxy get() {
    // Java evaluates arguments left to right, so resourcesProvider is queried before
    // managerProvider, and this order matches the constructor's parameters.
    return newInstance(resourcesProvider.get(), managerProvider.get());
  }

  public static FirebaseAnalyticsProxy_Factory create(Provider<Resources> resourcesProvider,
      Provider<YLDefaultManager> managerProvider) {
    return new FirebaseAnalyticsProxy_Factory(resourcesProvider, managerProvider);
  }

  public static FirebaseAnalyticsProxy newInstance(Resources resources, YLDefaultManager manager) {
    return new FirebaseAnalyticsProxy(resources, manager);
  }
}
