/*
 * Supplies YLVideoRepository instances to Dagger, each wrapping a remote data source taken from
 * its provider.
 */
package li.yapp.sdk.features.video.data;

import javax.inject.Provider;

public final class YLVideoRepository_Factory implements Provider<YLVideoRepository> {
  public final Provider<YLVideoRemoteDataSource> remoteDataSourceProvider;

  public YLVideoRepository_Factory(Provider<YLVideoRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public YLVideoRepository get() {
    // Every call builds a new repository; whether the data source is shared depends on the
    // provider passed in.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static YLVideoRepository_Factory create(
      Provider<YLVideoRemoteDataSource> remoteDataSourceProvider) {
    return new YLVideoRepository_Factory(remoteDataSourceProvider);
  }

  /**
   * Builds directly from a data source the caller already has.
   */
  public static YLVideoRepository newInstance(YLVideoRemoteDataSource remoteDataSource) {
    return new YLVideoRepository(remoteDataSource);
  }
}
