/*
 * Builds YLPrSearchUseCase instances for Dagger from three providers: the application, the search
 * repository and the search history repository. get() pulls one value from each provider in that
 * order and passes them to newInstance, which calls the constructor directly, so every get()
 * yields a new use case. create() wraps the providers for graph wiring, and newInstance serves
 * callers that already hold the dependencies.
 */
package li.yapp.sdk.features.news.domain.usecase;

import javax.inject.Provider;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.features.news.data.YLPrSearchHistoryRepository;
import li.yapp.sdk.features.news.data.YLPrSearchRepository;

public final class YLPrSearchUseCase_Factory implements Provider {
  public final Provider<BaseApplication> applicationProvider;

  public final Provider<YLPrSearchRepository> repositoryProvider;

  public final Provider<YLPrSearchHistoryRepository> historyRepositoryProvider;

  public YLPrSearchUseCase_Factory(Provider<BaseApplication> applicationProvider,
      Provider<YLPrSearchRepository> repositoryProvider,
      Provider<YLPrSearchHistoryRepository> historyRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.historyRepositoryProvider = historyRepositoryProvider;
  }

  @Override
  public YLPrSearchUseCase get() {
    // Each provider is queried on every call, so whether the repositories are shared between use
    // cases depends on how those providers are scoped.
    return newInstance(applicationProvider.get(), repositoryProvider.get(), historyRepositoryProvider.get());
  }

  public static YLPrSearchUseCase_Factory create(
      Provider<BaseApplication> applicationProvider,
      Provider<YLPrSearchRepository> repositoryProvider,
      Provider<YLPrSearchHistoryRepository> historyRepositoryProvider) {
    return new YLPrSearchUseCase_Factory(applicationProvider, repositoryProvider, historyRepositoryProvider);
  }

  public static YLPrSearchUseCase newInstance(BaseApplication application,
      YLPrSearchRepository repository, YLPrSearchHistoryRepository historyRepository) {
    return new YLPrSearchUseCase(application, repository, historyRepository);
  }
}
