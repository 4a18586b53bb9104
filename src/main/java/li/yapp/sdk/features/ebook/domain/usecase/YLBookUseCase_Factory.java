/*
 * Builds YLBookUseCase by taking a YLBookRepository from the stored provider on each get and
 * passing it to newInstance, which constructs the use case. create wraps the provider in a new
 * factory.
 */
package li.yapp.sdk.features.ebook.domain.usecase;

import javax.inject.Provider;

import li.yapp.sdk.features.ebook.data.repository.YLBookRepository;

public final class YLBookUseCase_Factory implements Provider<YLBookUseCase> {
  public final Provider<YLBookRepository> repositoryProvider;

  public YLBookUseCase_Factory(Provider<YLBookRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public YLBookUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static YLBookUseCase_Factory create(Provider<YLBookRepository> repositoryProvider) {
    return new YLBookUseCase_Factory(repositoryProvider);
  }

  public static YLBookUseCase newInstance(YLBookRepository repository) {
    return new YLBookUseCase(repository);
  }
}
