/*
 * Creates ReviewDialogManager objects for injection: get obtains a ReviewUseCase from
 * reviewUseCaseProvider, and newInstance passes it to the constructor, giving a new manager per
 * call.
 */
package li.yapp.sdk.core.presentation;

import javax.inject.Provider;

import li.yapp.sdk.core.domain.usecase.ReviewUseCase;

public final class ReviewDialogManager_Factory implements Provider<ReviewDialogManager> {
  public final Provider<ReviewUseCase> reviewUseCaseProvider;

  public ReviewDialogManager_Factory(Provider<ReviewUseCase> reviewUseCaseProvider) {
    this.reviewUseCaseProvider = reviewUseCaseProvider;
  }

  @Override
  public ReviewDialogManager get() {
    return newInstance(reviewUseCaseProvider.get());
  }

  /**
   * Returns the same factory the public constructor would build from this provider.
   */
  public static ReviewDialogManager_Factory create(Provider<ReviewUseCase> reviewUseCaseProvider) {
    return new ReviewDialogManager_Factory(reviewUseCaseProvider);
  }

  public static ReviewDialogManager newInstance(ReviewUseCase reviewUseCase) {
    return new ReviewDialogManager(reviewUseCase);
  }
}
