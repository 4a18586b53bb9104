/*
 * Supplies YLPhotoRepository instances that wrap a YLPhotoRemoteDataSource. Each get asks the data
 * source provider for a value and builds a new repository with it through newInstance. Together
 * with the neighbouring factories it forms the chain service, remote data source, repository, use
 * case.
 */
package li.yapp.sdk.features.photo.data;

import javax.inject.Provider;

public final class YLPhotoRepository_Factory implements Provider<YLPhotoRepository> {
  public final Provider<YLPhotoRemoteDataSource> remoteDataSourceProvider;

  public YLPhotoRepository_Factory(Provider<YLPhotoRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public YLPhotoRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static YLPhotoRepository_Factory create(
      Provider<YLPhotoRemoteDataSource> remoteDataSourceProvider) {
    return new YLPhotoRepository_Factory(remoteDataSourceProvider);
  }

  public static YLPhotoRepository newInstance(YLPhotoRemoteDataSource remoteDataSource) {
    return new YLPhotoRepository(remoteDataSource);
  }
}
