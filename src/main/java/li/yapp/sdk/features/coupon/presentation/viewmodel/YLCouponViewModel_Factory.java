/*
 * Builds YLCouponViewModel instances. The constructor stores four providers, and each get draws
 * one value from every provider and passes them to newInstance, which calls the view model
 * constructor. create builds the factory from the same four providers, and newInstance can be
 * called directly when the dependencies are already at hand.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel;

import android.app.Application;

import javax.inject.Provider;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.features.coupon.domain.usecase.YLCouponUseCase;
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase;

public final class YLCouponViewModel_Factory implements Provider<YLCouponViewModel> {
  /**
   * Providers are queried again on each get, so whether view models share the application, use
   * cases and design settings follows each provider's own scoping.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<YLCouponUseCase> couponUseCaseProvider;

  public final Provider<FavoriteUseCase> favoriteUseCaseProvider;

  public final Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider;

  public YLCouponViewModel_Factory(Provider<Application> applicationProvider,
                                   Provider<YLCouponUseCase> couponUseCaseProvider,
                                   Provider<FavoriteUseCase> favoriteUseCaseProvider,
                                   Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.couponUseCaseProvider = couponUseCaseProvider;
    this.favoriteUseCaseProvider = favoriteUseCaseProvider;
    this.designSettingsUseCaseProvider = designSettingsUseCaseProvider;
  }

  @Override
  public YLCouponViewModel get() {
    // The order here must match newInstance: application, coupon use case, favorite use case,
    // design settings use case.
    return newInstance(applicationProvider.get(), couponUseCaseProvider.get(), favoriteUseCaseProvider.get(), designSettingsUseCaseProvider.get());
  }

  public static YLCouponViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<YLCouponUseCase> couponUseCaseProvider,
      Provider<FavoriteUseCase> favoriteUseCaseProvider,
      Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider) {
    return new YLCouponViewModel_Factory(applicationProvider, couponUseCaseProvider, favoriteUseCaseProvider, designSettingsUseCaseProvider);
  }

  public static YLCouponViewModel newInstance(Application application,
      YLCouponUseCase couponUseCase, FavoriteUseCase favoriteUseCase,
      GetApplicationDesignSettingsUseCase designSettingsUseCase) {
    // Every call constructs a separate view model.
    return new YLCouponViewModel(application, couponUseCase, favoriteUseCase, designSettingsUseCase);
  }
}
