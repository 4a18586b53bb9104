/*
 * Builds FetchPageUseCase objects for dependency injection: get() pulls an AtomPageRepository from
 * the held provider and passes it to newInstance, so each call constructs a new use case, while
 * create only wraps the provider and newInstance builds from a repository already in hand.
 */
package li.yapp.sdk.features.atom.domain.usecase;

import javax.inject.Provider;

import li.yapp.sdk.features.atom.data.AtomPageRepository;

public final class FetchPageUseCase_Factory implements Provider {
  public final Provider<AtomPageRepository> repositoryProvider;

  public FetchPageUseCase_Factory(Provider<AtomPageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchPageUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static FetchPageUseCase_Factory create(
      Provider<AtomPageRepository> repositoryProvider) {
    return new FetchPageUseCase_Factory(repositoryProvider);
  }

  public static FetchPageUseCase newInstance(AtomPageRepository repository) {
    return new FetchPageUseCase(repository);
  }
}
