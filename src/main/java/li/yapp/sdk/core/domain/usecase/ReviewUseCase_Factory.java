/*
 * Creates ReviewUseCase objects from four providers: a repository, a coroutine dispatcher, a
 * DateTime and a YappliDataHubProxy. get reads each provider once, in the order of newInstance's
 * parameters. It passes the values straight to the constructor, so every call builds a new use
 * case.
 */
package li.yapp.sdk.core.domain.usecase;

import javax.inject.Provider;

import li.yapp.sdk.analytics.YappliDataHubProxy;
import li.yapp.sdk.core.data.ReviewRepository;
import li.yapp.sdk.core.domain.entity.DateTime;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ReviewUseCase_Factory implements Provider<ReviewUseCase> {
  public final Provider<ReviewRepository> repositoryProvider;

  /**
   * Holds the CoroutineDispatcher value handed to the use case as its dispatcher.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Provider of the DateTime passed to the use case as its time argument; it is queried again for
   * every use case built.
   */
  public final Provider<DateTime> timeProvider;

  public final Provider<YappliDataHubProxy> dataHubProxyProvider;

  public ReviewUseCase_Factory(Provider<ReviewRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<DateTime> timeProvider,
      Provider<YappliDataHubProxy> dataHubProxyProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.timeProvider = timeProvider;
    this.dataHubProxyProvider = dataHubProxyProvider;
  }

  @Override
  public ReviewUseCase get() {
    // The providers are queried left to right, so any side effects of their get calls happen in
    // this order, and each value lands in the matching newInstance parameter.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get(), timeProvider.get(), dataHubProxyProvider.get());
  }

  public static ReviewUseCase_Factory create(Provider<ReviewRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<DateTime> timeProvider,
      Provider<YappliDataHubProxy> dataHubProxyProvider) {
    return new ReviewUseCase_Factory(repositoryProvider, dispatcherProvider, timeProvider, dataHubProxyProvider);
  }

  public static ReviewUseCase newInstance(ReviewRepository repository,
      CoroutineDispatcher dispatcher, DateTime time, YappliDataHubProxy dataHubProxy) {
    return new ReviewUseCase(repository, dispatcher, time, dataHubProxy);
  }
}
