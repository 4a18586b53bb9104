/*
 * Builds YLBarcodeReaderHistoryUseCase objects for dependency injection: get() pulls a repository
 * from the stored provider and passes it to newInstance, so each call asks the provider anew and
 * returns a new use case.
 */
package li.yapp.sdk.features.barcode.domain.usecase;

import javax.inject.Provider;

import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryRepository;

public final class YLBarcodeReaderHistoryUseCase_Factory implements Provider {
  public final Provider<YLBarcodeReaderHistoryRepository> repositoryProvider;

  public YLBarcodeReaderHistoryUseCase_Factory(
      Provider<YLBarcodeReaderHistoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public YLBarcodeReaderHistoryUseCase get() {
    // Each call makes a fresh use case; whether the repository is shared depends on what
    // repositoryProvider returns.
    return newInstance(repositoryProvider.get());
  }

  public static YLBarcodeReaderHistoryUseCase_Factory create(
      Provider<YLBarcodeReaderHistoryRepository> repositoryProvider) {
    return new YLBarcodeReaderHistoryUseCase_Factory(repositoryProvider);
  }

  public static YLBarcodeReaderHistoryUseCase newInstance(
      YLBarcodeReaderHistoryRepository repository) {
    return new YLBarcodeReaderHistoryUseCase(repository);
  }
}
