/*
 * Builds YLPhotoDetailViewModel instances from a use case taken from a provider plus a
 * caller-supplied id and text. get fetches a use case from useCaseProvider on each call and passes
 * it to newInstance, which calls the constructor. create only wraps the provider.
 */
package li.yapp.sdk.features.photo.presentation.viewmodel;

import javax.inject.Provider;

import li.yapp.sdk.features.photo.domain.usecase.YLPhotoUseCase;

public final class YLPhotoDetailViewModel_Factory {
  public final Provider<YLPhotoUseCase> useCaseProvider;

  public YLPhotoDetailViewModel_Factory(Provider<YLPhotoUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public YLPhotoDetailViewModel get(String id, String text) {
    return newInstance(useCaseProvider.get(), id, text);
  }

  public static YLPhotoDetailViewModel_Factory create(Provider<YLPhotoUseCase> useCaseProvider) {
    return new YLPhotoDetailViewModel_Factory(useCaseProvider);
  }

  public static YLPhotoDetailViewModel newInstance(YLPhotoUseCase useCase, String id, String text) {
    return new YLPhotoDetailViewModel(useCase, id, text);
  }
}
