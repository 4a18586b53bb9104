/*
 * Builds YLBarcodeReaderHistoryRepository objects for Dagger from a local data source. get() reads
 * the data source provider and passes it to newInstance, which calls the constructor, so each
 * get() makes a new repository. If the provider is a
 * YLBarcodeReaderHistoryLocalDataSource_Factory, each repository also gets a new data source of
 * its own.
 */
package li.yapp.sdk.features.barcode.data;

import javax.inject.Provider;

public final class YLBarcodeReaderHistoryRepository_Factory implements Provider<YLBarcodeReaderHistoryRepository> {
  public final Provider<YLBarcodeReaderHistoryLocalDataSource> localDataSourceProvider;

  public YLBarcodeReaderHistoryRepository_Factory(
      Provider<YLBarcodeReaderHistoryLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public YLBarcodeReaderHistoryRepository get() {
    return newInstance(localDataSourceProvider.get());
  }

  public static YLBarcodeReaderHistoryRepository_Factory create(
      Provider<YLBarcodeReaderHistoryLocalDataSource> localDataSourceProvider) {
    return new YLBarcodeReaderHistoryRepository_Factory(localDataSourceProvider);
  }

  public static YLBarcodeReaderHistoryRepository newInstance(
      YLBarcodeReaderHistoryLocalDataSource localDataSource) {
    return new YLBarcodeReaderHistoryRepository(localDataSource);
  }
}
