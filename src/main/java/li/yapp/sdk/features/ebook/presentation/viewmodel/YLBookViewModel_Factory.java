/*
 * Builds YLBookViewModel instances from a single YLBookUseCase provider. get resolves the provider
 * and passes the result through newInstance to the constructor.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel;

import li.yapp.sdk.features.ebook.domain.usecase.YLBookUseCase;

import javax.inject.Provider;

public final class YLBookViewModel_Factory implements Provider {
  public final Provider<YLBookUseCase> useCaseProvider;

  public YLBookViewModel_Factory(Provider<YLBookUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public YLBookViewModel get() {
    // A new view model is built on every call.
    return newInstance(useCaseProvider.get());
  }

  public static YLBookViewModel_Factory create(Provider<YLBookUseCase> useCaseProvider) {
    return new YLBookViewModel_Factory(useCaseProvider);
  }

  public static YLBookViewModel newInstance(YLBookUseCase useCase) {
    return new YLBookViewModel(useCase);
  }
}
