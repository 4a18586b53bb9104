/*
 * Supplies YLPrSearchHistoryRepository objects, one layer above the local data source. get pulls a
 * YLPrSearchHistoryLocalDataSource from its provider and passes it to newInstance, which builds a
 * new repository on every call. create stores the provider and builds nothing until get is called.
 */
package li.yapp.sdk.features.news.data;

import javax.inject.Provider;

public final class YLPrSearchHistoryRepository_Factory implements Provider {
  public final Provider<YLPrSearchHistoryLocalDataSource> localDataSourceProvider;

  public YLPrSearchHistoryRepository_Factory(
      Provider<YLPrSearchHistoryLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public YLPrSearchHistoryRepository get() {
    return newInstance(localDataSourceProvider.get());
  }

  public static YLPrSearchHistoryRepository_Factory create(
      Provider<YLPrSearchHistoryLocalDataSource> localDataSourceProvider) {
    return new YLPrSearchHistoryRepository_Factory(localDataSourceProvider);
  }

  public static YLPrSearchHistoryRepository newInstance(
      YLPrSearchHistoryLocalDataSource localDataSource) {
    return new YLPrSearchHistoryRepository(localDataSource);
  }
}
