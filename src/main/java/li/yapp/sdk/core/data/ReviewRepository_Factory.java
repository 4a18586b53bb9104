/*
 * Builds ReviewRepository objects from a provider of the DataStore-backed source and a provider of
 * the remote source. get() resolves both on every call, so each call yields a new repository built
 * from freshly requested sources.
 */
package li.yapp.sdk.core.data;

import li.yapp.sdk.core.data.api.ReviewRemoteDataSource;
import li.yapp.sdk.core.data.datastore.ReviewDataStoreDataSource;

import javax.inject.Provider;

public final class ReviewRepository_Factory implements Provider<ReviewRepository> {
  public final Provider<ReviewDataStoreDataSource> dataStoreSourceProvider;

  public final Provider<ReviewRemoteDataSource> remoteSourceProvider;

  public ReviewRepository_Factory(Provider<ReviewDataStoreDataSource> dataStoreSourceProvider,
      Provider<ReviewRemoteDataSource> remoteSourceProvider) {
    this.dataStoreSourceProvider = dataStoreSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public ReviewRepository get() {
    // Java evaluates arguments left to right, so the DataStore source is requested before the
    // remote source. This order must match the constructor's parameters.
    return newInstance(dataStoreSourceProvider.get(), remoteSourceProvider.get());
  }

  public static ReviewRepository_Factory create(
      Provider<ReviewDataStoreDataSource> dataStoreSourceProvider,
      Provider<ReviewRemoteDataSource> remoteSourceProvider) {
    return new ReviewRepository_Factory(dataStoreSourceProvider, remoteSourceProvider);
  }

  public static ReviewRepository newInstance(ReviewDataStoreDataSource dataStoreSource,
      ReviewRemoteDataSource remoteSource) {
    return new ReviewRepository(dataStoreSource, remoteSource);
  }
}
