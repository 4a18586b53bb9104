/*
 * Creates YLPrSearchViewModel instances from an application provider and a YLPrSearchUseCase
 * provider. get() reads both providers, the application first, and passes the values to
 * newInstance, which always constructs a new view model. Because the use case comes from a
 * provider, each view model receives whatever that provider returns at the moment it is built.
 */
package li.yapp.sdk.features.news.presentation.viewmodel;

import javax.inject.Provider;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.features.news.domain.usecase.YLPrSearchUseCase;

public final class YLPrSearchViewModel_Factory implements Provider {
  public final Provider<BaseApplication> applicationProvider;

  public final Provider<YLPrSearchUseCase> useCaseProvider;

  public YLPrSearchViewModel_Factory(Provider<BaseApplication> applicationProvider,
      Provider<YLPrSearchUseCase> useCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public YLPrSearchViewModel get() {
    return newInstance(applicationProvider.get(), useCaseProvider.get());
  }

  public static YLPrSearchViewModel_Factory create(Provider<BaseApplication> applicationProvider,
      Provider<YLPrSearchUseCase> useCaseProvider) {
    return new YLPrSearchViewModel_Factory(applicationProvider, useCaseProvider);
  }

  public static YLPrSearchViewModel newInstance(BaseApplication application,
      YLPrSearchUseCase useCase) {
    return new YLPrSearchViewModel(application, useCase);
  }
}
