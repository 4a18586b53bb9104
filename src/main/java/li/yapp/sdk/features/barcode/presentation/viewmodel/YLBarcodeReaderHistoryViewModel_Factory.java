/*
 * Creates YLBarcodeReaderHistoryViewModel instances: get() obtains a use case from useCaseProvider
 * and passes it to newInstance, so each call builds a new view model around whatever use case the
 * provider returns.
 */
package li.yapp.sdk.features.barcode.presentation.viewmodel;

import javax.inject.Provider;

import li.yapp.sdk.features.barcode.domain.usecase.YLBarcodeReaderHistoryUseCase;

public final class YLBarcodeReaderHistoryViewModel_Factory implements Provider {
  public final Provider<YLBarcodeReaderHistoryUseCase> useCaseProvider;

  public YLBarcodeReaderHistoryViewModel_Factory(
      Provider<YLBarcodeReaderHistoryUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public YLBarcodeReaderHistoryViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static YLBarcodeReaderHistoryViewModel_Factory create(
      Provider<YLBarcodeReaderHistoryUseCase> useCaseProvider) {
    return new YLBarcodeReaderHistoryViewModel_Factory(useCaseProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds a use case.
   */
  public static YLBarcodeReaderHistoryViewModel newInstance(YLBarcodeReaderHistoryUseCase useCase) {
    return new YLBarcodeReaderHistoryViewModel(useCase);
  }
}
