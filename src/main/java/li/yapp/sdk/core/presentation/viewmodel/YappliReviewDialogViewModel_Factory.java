/*
 * Builds YappliReviewDialogViewModel from two inputs: a ReviewUseCase taken from the held provider
 * and a ReviewTrigger.Type that the caller passes in. Because get needs the type as an argument,
 * this factory does not implement the no-argument Provider interface. The provider is asked for a
 * use case on each get call.
 */
package li.yapp.sdk.core.presentation.viewmodel;

import javax.inject.Provider;

import li.yapp.sdk.core.domain.entity.ReviewTrigger;
import li.yapp.sdk.core.domain.usecase.ReviewUseCase;

public final class YappliReviewDialogViewModel_Factory {
  public final Provider<ReviewUseCase> reviewUseCaseProvider;

  public YappliReviewDialogViewModel_Factory(Provider<ReviewUseCase> reviewUseCaseProvider) {
    this.reviewUseCaseProvider = reviewUseCaseProvider;
  }

  public static YappliReviewDialogViewModel_Factory create(
      Provider<ReviewUseCase> reviewUseCaseProvider) {
    return new YappliReviewDialogViewModel_Factory(reviewUseCaseProvider);
  }

  public static YappliReviewDialogViewModel newInstance(ReviewUseCase reviewUseCase,
      ReviewTrigger.Type type) {
    return new YappliReviewDialogViewModel(reviewUseCase, type);
  }

  public YappliReviewDialogViewModel get(ReviewTrigger.Type type) {
    return newInstance(reviewUseCaseProvider.get(), type);
  }
}
