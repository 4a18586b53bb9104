/*
 * Builds YLBarcodeReaderHistoryLocalDataSource objects for Dagger from a BarcodeReaderHistoryDao.
 * get() reads the DAO provider and passes the result to newInstance, which calls the constructor,
 * so each get() makes a new data source. Whether calls share one DAO depends on the provider, not
 * on this factory.
 */
package li.yapp.sdk.features.barcode.data;

import javax.inject.Provider;

import li.yapp.sdk.model.database.BarcodeReaderHistoryDao;

public final class YLBarcodeReaderHistoryLocalDataSource_Factory implements Provider<YLBarcodeReaderHistoryLocalDataSource> {
  public final Provider<BarcodeReaderHistoryDao> daoProvider;

  public YLBarcodeReaderHistoryLocalDataSource_Factory(
      Provider<BarcodeReaderHistoryDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public YLBarcodeReaderHistoryLocalDataSource get() {
    return newInstance(daoProvider.get());
  }

  public static YLBarcodeReaderHistoryLocalDataSource_Factory create(
      Provider<BarcodeReaderHistoryDao> daoProvider) {
    return new YLBarcodeReaderHistoryLocalDataSource_Factory(daoProvider);
  }

  public static YLBarcodeReaderHistoryLocalDataSource newInstance(BarcodeReaderHistoryDao dao) {
    return new YLBarcodeReaderHistoryLocalDataSource(dao);
  }
}
