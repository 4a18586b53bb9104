package li.yapp.sdk.features.news.presentation.viewmodel;

import ei.a_2;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.features.news.domain.usecase.YLPrSearchUseCase;

/**
 * Builds YLPrSearchViewModel from the application and the use case providers.
 */
public final class YLPrSearchViewModel_Factory implements a_2 {
  public final a_2<BaseApplication> applicationProvider;

  public final a_2<YLPrSearchUseCase> useCaseProvider;

  public YLPrSearchViewModel_Factory(a_2<BaseApplication> applicationProvider,
      a_2<YLPrSearchUseCase> useCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public YLPrSearchViewModel get() {
    // Every call builds a new view model; keeping one per owner is left to the ViewModel store.
    return newInstance(applicationProvider.get(), useCaseProvider.get());
  }

  public static YLPrSearchViewModel_Factory create(a_2<BaseApplication> applicationProvider,
      a_2<YLPrSearchUseCase> useCaseProvider) {
    return new YLPrSearchViewModel_Factory(applicationProvider, useCaseProvider);
  }

  /**
   * Direct constructor path, used when the dependencies are already resolved.
   */
  public static YLPrSearchViewModel newInstance(BaseApplication application,
      YLPrSearchUseCase useCase) {
    return new YLPrSearchViewModel(application, useCase);
  }
}
