/*
 * Supplies YLPhotoUseCase instances. get pulls a YLPhotoRepository from its provider and hands it
 * to newInstance, which calls the use case constructor. Every call therefore yields a new use case
 * over whatever repository the provider returns.
 */
package li.yapp.sdk.features.photo.domain.usecase;

import javax.inject.Provider;

import li.yapp.sdk.features.photo.data.YLPhotoRepository;

public final class YLPhotoUseCase_Factory implements Provider<YLPhotoUseCase> {
  public final Provider<YLPhotoRepository> repositoryProvider;

  public YLPhotoUseCase_Factory(Provider<YLPhotoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public YLPhotoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static YLPhotoUseCase_Factory create(Provider<YLPhotoRepository> repositoryProvider) {
    return new YLPhotoUseCase_Factory(repositoryProvider);
  }

  public static YLPhotoUseCase newInstance(YLPhotoRepository repository) {
    return new YLPhotoUseCase(repository);
  }
}
