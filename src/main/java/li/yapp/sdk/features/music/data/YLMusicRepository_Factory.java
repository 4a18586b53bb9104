/*
 * Creates YLMusicRepository objects for Dagger from two data sources. get asks the stored
 * providers for a remote and a local data source and passes both to newInstance, which calls the
 * repository constructor directly.
 */
package li.yapp.sdk.features.music.data;

import javax.inject.Provider;

public final class YLMusicRepository_Factory implements Provider {
  public final Provider<YLMusicRemoteDataSource> remoteDataSourceProvider;

  public final Provider<YLMusicLocalDataSource> localDataSourceProvider;

  public YLMusicRepository_Factory(Provider<YLMusicRemoteDataSource> remoteDataSourceProvider,
      Provider<YLMusicLocalDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  /**
   * Asks for the remote source first and then the local one, so any construction work in those
   * providers runs in that order.
   */
  @Override
  public YLMusicRepository get() {
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static YLMusicRepository_Factory create(
      Provider<YLMusicRemoteDataSource> remoteDataSourceProvider,
      Provider<YLMusicLocalDataSource> localDataSourceProvider) {
    return new YLMusicRepository_Factory(remoteDataSourceProvider, localDataSourceProvider);
  }

  /**
   * The argument order is fixed: remote data source first, then local data source.
   */
  public static YLMusicRepository newInstance(YLMusicRemoteDataSource remoteDataSource,
      YLMusicLocalDataSource localDataSource) {
    return new YLMusicRepository(remoteDataSource, localDataSource);
  }
}
