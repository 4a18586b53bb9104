/*
 * Builds YLShopViewModel instances for Dagger from three providers: application, shop use case and
 * favorite use case. get() asks each provider again on every call. create builds the factory, and
 * newInstance builds a view model directly from values already obtained.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel;

import android.app.Application;

import javax.inject.Provider;

import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase;
import li.yapp.sdk.features.shop.domain.usecase.YLShopUseCase;

public final class YLShopViewModel_Factory implements Provider<YLShopViewModel> {
  public final Provider<Application> applicationProvider;

  public final Provider<YLShopUseCase> useCaseProvider;

  public final Provider<FavoriteUseCase> favoriteUseCaseProvider;

  public YLShopViewModel_Factory(Provider<Application> applicationProvider,
      Provider<YLShopUseCase> useCaseProvider, Provider<FavoriteUseCase> favoriteUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.useCaseProvider = useCaseProvider;
    this.favoriteUseCaseProvider = favoriteUseCaseProvider;
  }

  @Override
  public YLShopViewModel get() {
    // The three dependencies are fetched in constructor order and passed straight through.
    return newInstance(applicationProvider.get(), useCaseProvider.get(), favoriteUseCaseProvider.get());
  }

  public static YLShopViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<YLShopUseCase> useCaseProvider, Provider<FavoriteUseCase> favoriteUseCaseProvider) {
    return new YLShopViewModel_Factory(applicationProvider, useCaseProvider, favoriteUseCaseProvider);
  }

  /**
   * Skips the providers entirely; the caller supplies the three instances.
   */
  public static YLShopViewModel newInstance(Application application, YLShopUseCase ylsuc,
      FavoriteUseCase fuc) {
    return new YLShopViewModel(application, ylsuc, fuc);
  }
}
