package li.yapp.sdk.features.ebook.presentation.viewmodel;

import li.yapp.sdk.features.ebook.domain.usecase.YLBookUseCase;

import ei.a_2;

/**
 * Each get() builds a new view model from a freshly resolved use case.
 */
public final class YLBookViewModel_Factory implements a_2 {
  public final a_2<YLBookUseCase> useCaseProvider;

  public YLBookViewModel_Factory(a_2<YLBookUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public YLBookViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static YLBookViewModel_Factory create(a_2<YLBookUseCase> useCaseProvider) {
    return new YLBookViewModel_Factory(useCaseProvider);
  }

  /**
   * Builds the view model directly from an already resolved use case.
   */
  public static YLBookViewModel newInstance(YLBookUseCase useCase) {
    return new YLBookViewModel(useCase);
  }
}
