/*
 * Supplies FavoriteViewModel instances from two providers, one for the design settings use case
 * and one for the favorite use case. Each get() call asks each provider once, in that order, and
 * passes both results to newInstance. newInstance calls the view model constructor with the
 * arguments in the same order.
 */
package li.yapp.sdk.features.favorite.presentation.viewmodel;

import javax.inject.Provider;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase;

public final class FavoriteViewModel_Factory implements Provider<FavoriteViewModel> {
  public final Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider;

  public final Provider<FavoriteUseCase> useCaseProvider;

  public FavoriteViewModel_Factory(
      Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider,
      Provider<FavoriteUseCase> useCaseProvider) {
    this.designSettingsUseCaseProvider = designSettingsUseCaseProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public FavoriteViewModel get() {
    // A new FavoriteViewModel is built on every call, and nothing here caches it.
    return newInstance(designSettingsUseCaseProvider.get(), useCaseProvider.get());
  }

  public static FavoriteViewModel_Factory create(
      Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider,
      Provider<FavoriteUseCase> useCaseProvider) {
    return new FavoriteViewModel_Factory(designSettingsUseCaseProvider, useCaseProvider);
  }

  public static FavoriteViewModel newInstance(
      GetApplicationDesignSettingsUseCase designSettingsUseCase, FavoriteUseCase useCase) {
    return new FavoriteViewModel(designSettingsUseCase, useCase);
  }
}
