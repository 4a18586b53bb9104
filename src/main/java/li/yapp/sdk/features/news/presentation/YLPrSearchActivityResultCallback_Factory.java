/*
 * Supplies YLPrSearchActivityResultCallback objects that need a Router. get() takes a Router from
 * routerProvider and passes it to newInstance, which builds a new callback each time, and create()
 * is the static entry point that wraps the provider.
 */
package li.yapp.sdk.features.news.presentation;

import javax.inject.Provider;

import li.yapp.sdk.core.presentation.Router;

public final class YLPrSearchActivityResultCallback_Factory implements Provider {
  public final Provider<Router> routerProvider;

  public YLPrSearchActivityResultCallback_Factory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public YLPrSearchActivityResultCallback get() {
    return newInstance(routerProvider.get());
  }

  public static YLPrSearchActivityResultCallback_Factory create(Provider<Router> routerProvider) {
    return new YLPrSearchActivityResultCallback_Factory(routerProvider);
  }

  public static YLPrSearchActivityResultCallback newInstance(Router router) {
    return new YLPrSearchActivityResultCallback(router);
  }
}
