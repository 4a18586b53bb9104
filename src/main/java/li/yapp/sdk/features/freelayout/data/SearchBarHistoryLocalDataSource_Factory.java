/*
 * Creates SearchBarHistoryLocalDataSource objects for injection: get() fetches a
 * SearchBarHistoryDao from the held provider and passes it to newInstance, which constructs the
 * data source, so each call builds a new data source around whatever DAO the provider returns.
 */
package li.yapp.sdk.features.freelayout.data;

import javax.inject.Provider;

import li.yapp.sdk.features.freelayout.data.db.SearchBarHistoryDao;

public final class SearchBarHistoryLocalDataSource_Factory implements Provider {
  public final Provider<SearchBarHistoryDao> daoProvider;

  public SearchBarHistoryLocalDataSource_Factory(Provider<SearchBarHistoryDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public SearchBarHistoryLocalDataSource get() {
    return newInstance(daoProvider.get());
  }

  public static SearchBarHistoryLocalDataSource_Factory create(
      Provider<SearchBarHistoryDao> daoProvider) {
    return new SearchBarHistoryLocalDataSource_Factory(daoProvider);
  }

  public static SearchBarHistoryLocalDataSource newInstance(SearchBarHistoryDao dao) {
    return new SearchBarHistoryLocalDataSource(dao);
  }
}
