/*
 * Supplies YLPhotoFrameUseCase objects, sitting above the repository in the photo frame chain. get
 * takes a repository from repositoryProvider and passes it to newInstance, which builds a new use
 * case on every call.
 */
package li.yapp.sdk.features.photoframe.domain.usecase;

import javax.inject.Provider;

import li.yapp.sdk.features.photoframe.data.YLPhotoFrameRepository;

public final class YLPhotoFrameUseCase_Factory implements Provider {
  public final Provider<YLPhotoFrameRepository> repositoryProvider;

  public YLPhotoFrameUseCase_Factory(Provider<YLPhotoFrameRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public YLPhotoFrameUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static YLPhotoFrameUseCase_Factory create(
      Provider<YLPhotoFrameRepository> repositoryProvider) {
    return new YLPhotoFrameUseCase_Factory(repositoryProvider);
  }

  public static YLPhotoFrameUseCase newInstance(YLPhotoFrameRepository repository) {
    return new YLPhotoFrameUseCase(repository);
  }
}
