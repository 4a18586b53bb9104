/*
 * Builds YLPdfReaderUseCase from a YLBookReaderRepository provider, the same repository type that
 * YLBookReaderUseCase_Factory uses. get fetches a repository per call and passes it to
 * newInstance.
 */
package li.yapp.sdk.features.ebook.domain.usecase;

import javax.inject.Provider;

import li.yapp.sdk.features.ebook.data.repository.YLBookReaderRepository;

public final class YLPdfReaderUseCase_Factory implements Provider<YLPdfReaderUseCase> {
  public final Provider<YLBookReaderRepository> repositoryProvider;

  public YLPdfReaderUseCase_Factory(Provider<YLBookReaderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public YLPdfReaderUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static YLPdfReaderUseCase_Factory create(
      Provider<YLBookReaderRepository> repositoryProvider) {
    return new YLPdfReaderUseCase_Factory(repositoryProvider);
  }

  public static YLPdfReaderUseCase newInstance(YLBookReaderRepository repository) {
    // Each call yields a new use case around the given repository.
    return new YLPdfReaderUseCase(repository);
  }
}
