/*
 * Builds YLPhotoViewModel instances from a use case taken from a provider plus a caller-supplied
 * text. get fetches a use case from useCaseProvider on each call and passes it to newInstance,
 * which only calls the constructor.
 */
package li.yapp.sdk.features.photo.presentation.viewmodel;

import javax.inject.Provider;

import li.yapp.sdk.features.photo.domain.usecase.YLPhotoUseCase;

public final class YLPhotoViewModel_Factory {
  public final Provider<YLPhotoUseCase> useCaseProvider;

  public YLPhotoViewModel_Factory(Provider<YLPhotoUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public YLPhotoViewModel get(String text) {
    return newInstance(useCaseProvider.get(), text);
  }

  public static YLPhotoViewModel_Factory create(Provider<YLPhotoUseCase> useCaseProvider) {
    return new YLPhotoViewModel_Factory(useCaseProvider);
  }

  public static YLPhotoViewModel newInstance(YLPhotoUseCase useCase, String text) {
    return new YLPhotoViewModel(useCase, text);
  }
}
