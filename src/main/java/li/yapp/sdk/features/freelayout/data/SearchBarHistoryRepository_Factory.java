/*
 * Builds SearchBarHistoryRepository objects: get() takes a SearchBarHistoryLocalDataSource from
 * the stored provider and gives it to newInstance, which calls the repository's constructor. It is
 * the link after the data source factory, so each repository made here wraps a DAO-backed source,
 * and a new one is made per call.
 */
package li.yapp.sdk.features.freelayout.data;

import javax.inject.Provider;

public final class SearchBarHistoryRepository_Factory implements Provider {
  public final Provider<SearchBarHistoryLocalDataSource> localDataSourceProvider;

  public SearchBarHistoryRepository_Factory(
      Provider<SearchBarHistoryLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public SearchBarHistoryRepository get() {
    return newInstance(localDataSourceProvider.get());
  }

  public static SearchBarHistoryRepository_Factory create(
      Provider<SearchBarHistoryLocalDataSource> localDataSourceProvider) {
    return new SearchBarHistoryRepository_Factory(localDataSourceProvider);
  }

  public static SearchBarHistoryRepository newInstance(SearchBarHistoryLocalDataSource localDataSource) {
    return new SearchBarHistoryRepository(localDataSource);
  }
}
