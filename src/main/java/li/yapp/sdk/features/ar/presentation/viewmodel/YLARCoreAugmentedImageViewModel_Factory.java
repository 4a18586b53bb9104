/*
 * Builds YLARCoreAugmentedImageViewModel from a use case and the Application taken from providers
 * plus a requestUrl the caller supplies. It does not implement Provider because the view model
 * needs that runtime argument.
 */
package li.yapp.sdk.features.ar.presentation.viewmodel;

import android.app.Application;

import javax.inject.Provider;

import li.yapp.sdk.features.ar.domain.usecase.YLARCoreAugmentedImageUseCase;

public final class YLARCoreAugmentedImageViewModel_Factory {
  public final Provider<YLARCoreAugmentedImageUseCase> useCaseProvider;

  public final Provider<Application> applicationProvider;

  public YLARCoreAugmentedImageViewModel_Factory(
      Provider<YLARCoreAugmentedImageUseCase> useCaseProvider,
      Provider<Application> applicationProvider) {
    this.useCaseProvider = useCaseProvider;
    this.applicationProvider = applicationProvider;
  }

  public YLARCoreAugmentedImageViewModel get(String requestUrl) {
    // Each call resolves both providers afresh and passes requestUrl through unchanged, for
    // example get of a given URL yields a new view model bound to that URL.
    return newInstance(useCaseProvider.get(), applicationProvider.get(), requestUrl);
  }

  public static YLARCoreAugmentedImageViewModel_Factory create(
      Provider<YLARCoreAugmentedImageUseCase> useCaseProvider,
      Provider<Application> applicationProvider) {
    return new YLARCoreAugmentedImageViewModel_Factory(useCaseProvider, applicationProvider);
  }

  public static YLARCoreAugmentedImageViewModel newInstance(YLARCoreAugmentedImageUseCase useCase,
      Application application, String requestUrl) {
    // Argument order here must match the view model constructor: use case, application, then
    // requestUrl.
    return new YLARCoreAugmentedImageViewModel(useCase, application, requestUrl);
  }
}
