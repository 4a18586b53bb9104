/*
 * Builds YLCouponDetailViewModel instances for the dependency graph. The constructor keeps five
 * providers, and each get call draws a value from every provider and passes them, in a fixed
 * order, to newInstance, which calls the view model constructor. create is the static way to build
 * the factory from those providers, and newInstance can be called directly when the dependencies
 * are already at hand.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel;

import android.app.Application;

import javax.inject.Provider;

import li.yapp.sdk.core.domain.usecase.ReviewUseCase;
import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.features.coupon.domain.usecase.YLCouponDetailUseCase;
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase;

public final class YLCouponDetailViewModel_Factory implements Provider<YLCouponDetailViewModel> {
  /**
   * Each provider is asked again on every get, so whether view models share dependencies or get
   * new ones depends on how each provider is scoped, not on this class.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<YLCouponDetailUseCase> couponDetailUseCaseProvider;

  public final Provider<FavoriteUseCase> favoriteUseCaseProvider;

  public final Provider<ReviewUseCase> reviewUseCaseProvider;

  public final Provider<Router> routerProvider;

  public YLCouponDetailViewModel_Factory(Provider<Application> applicationProvider,
                                         Provider<YLCouponDetailUseCase> couponDetailUseCaseProvider,
                                         Provider<FavoriteUseCase> favoriteUseCaseProvider,
                                         Provider<ReviewUseCase> reviewUseCaseProvider,
                                         Provider<Router> routerProvider) {
    this.applicationProvider = applicationProvider;
    this.couponDetailUseCaseProvider = couponDetailUseCaseProvider;
    this.favoriteUseCaseProvider = favoriteUseCaseProvider;
    this.reviewUseCaseProvider = reviewUseCaseProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public YLCouponDetailViewModel get() {
    // The argument order must match newInstance and the view model constructor: application,
    // coupon detail use case, favorite use case, review use case, router.
    return newInstance(applicationProvider.get(), couponDetailUseCaseProvider.get(), favoriteUseCaseProvider.get(), reviewUseCaseProvider.get(), routerProvider.get());
  }

  public static YLCouponDetailViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<YLCouponDetailUseCase> couponDetailUseCaseProvider,
      Provider<FavoriteUseCase> favoriteUseCaseProvider,
      Provider<ReviewUseCase> reviewUseCaseProvider,
      Provider<Router> routerProvider) {
    return new YLCouponDetailViewModel_Factory(applicationProvider, couponDetailUseCaseProvider, favoriteUseCaseProvider, reviewUseCaseProvider, routerProvider);
  }

  /**
   * Nothing is cached, so two calls give two separate view models.
   */
  public static YLCouponDetailViewModel newInstance(Application application,
      YLCouponDetailUseCase couponDetailUseCase, FavoriteUseCase favoriteUseCase,
      ReviewUseCase reviewUseCase, Router router) {
    return new YLCouponDetailViewModel(application, couponDetailUseCase, favoriteUseCase, reviewUseCase, router);
  }
}
