/*
 * Builds CheckinUseCase objects for dependency injection. Each one is wired to a CheckinRepository
 * taken from the held provider at the moment get() runs.
 */
package li.yapp.sdk.features.shop.domain.usecase;

import javax.inject.Provider;

import li.yapp.sdk.features.shop.data.CheckinRepository;

public final class CheckinUseCase_Factory implements Provider<CheckinUseCase> {
  public final Provider<CheckinRepository> repositoryProvider;

  public CheckinUseCase_Factory(Provider<CheckinRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckinUseCase get() {
    // The repository is fetched again on every get() call, so whether use cases share one
    // repository depends on how that provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static CheckinUseCase_Factory create(Provider<CheckinRepository> repositoryProvider) {
    return new CheckinUseCase_Factory(repositoryProvider);
  }

  public static CheckinUseCase newInstance(CheckinRepository repository) {
    return new CheckinUseCase(repository);
  }
}
