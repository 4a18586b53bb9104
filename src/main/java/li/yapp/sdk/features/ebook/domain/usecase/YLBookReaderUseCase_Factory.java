/*
 * Builds YLBookReaderUseCase from a YLBookReaderRepository provider. get fetches a repository on
 * each call and hands it to newInstance, which constructs the use case.
 */
package li.yapp.sdk.features.ebook.domain.usecase;

import javax.inject.Provider;

import li.yapp.sdk.features.ebook.data.repository.YLBookReaderRepository;

public final class YLBookReaderUseCase_Factory implements Provider<YLBookReaderUseCase> {
  public final Provider<YLBookReaderRepository> repositoryProvider;

  public YLBookReaderUseCase_Factory(Provider<YLBookReaderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public YLBookReaderUseCase get() {
    // Whether use cases share one repository depends on the provider's scope, because a value is
    // requested here each time.
    return newInstance(repositoryProvider.get());
  }

  public static YLBookReaderUseCase_Factory create(
      Provider<YLBookReaderRepository> repositoryProvider) {
    return new YLBookReaderUseCase_Factory(repositoryProvider);
  }

  public static YLBookReaderUseCase newInstance(YLBookReaderRepository repository) {
    return new YLBookReaderUseCase(repository);
  }
}
