/*
 * Fills the router field of YLCouponDetailFragment. injectMembers takes a Router from the provider
 * on each call and passes it to the static injectRouter.
 */
package li.yapp.sdk.features.coupon.presentation.view;

import li.yapp.sdk.core.presentation.Router;

public final class YLCouponDetailFragment_MembersInjector implements dagger.MembersInjector<YLCouponDetailFragment> {
  public final javax.inject.Provider<Router> routerProvider;

  public YLCouponDetailFragment_MembersInjector(javax.inject.Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static dagger.MembersInjector<YLCouponDetailFragment> create(javax.inject.Provider<Router> routerProvider) {
    return new YLCouponDetailFragment_MembersInjector(routerProvider);
  }

  public void injectMembers(YLCouponDetailFragment instance) {
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(YLCouponDetailFragment instance, Router router) {
    // Writes the field directly, with no null check, so whatever the provider returns is stored as
    // it is.
    instance.router = router;
  }
}
