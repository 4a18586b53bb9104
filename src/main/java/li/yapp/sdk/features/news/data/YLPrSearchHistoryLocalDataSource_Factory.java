/*
 * Supplies YLPrSearchHistoryLocalDataSource objects backed by a NewsSearchHistoryDao. Each get
 * asks the DAO provider for an instance and hands it to newInstance, which calls the constructor.
 * create only stores the provider, so no DAO is fetched until get runs.
 */
package li.yapp.sdk.features.news.data;

import javax.inject.Provider;

import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao;

public final class YLPrSearchHistoryLocalDataSource_Factory implements Provider {
  public final Provider<NewsSearchHistoryDao> daoProvider;

  public YLPrSearchHistoryLocalDataSource_Factory(Provider<NewsSearchHistoryDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public YLPrSearchHistoryLocalDataSource get() {
    return newInstance(daoProvider.get());
  }

  public static YLPrSearchHistoryLocalDataSource_Factory create(
      Provider<NewsSearchHistoryDao> daoProvider) {
    return new YLPrSearchHistoryLocalDataSource_Factory(daoProvider);
  }

  public static YLPrSearchHistoryLocalDataSource newInstance(NewsSearchHistoryDao dao) {
    return new YLPrSearchHistoryLocalDataSource(dao);
  }
}
