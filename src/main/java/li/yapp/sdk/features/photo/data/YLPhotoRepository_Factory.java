package li.yapp.sdk.features.photo.data;

import ei.a_2;

/**
 * Each get() wraps a freshly obtained remote data source in a new repository.
 */
public final class YLPhotoRepository_Factory implements a_2<YLPhotoRepository> {
  public final a_2<YLPhotoRemoteDataSource> remoteDataSourceProvider;

  public YLPhotoRepository_Factory(a_2<YLPhotoRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public YLPhotoRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static YLPhotoRepository_Factory create(
      a_2<YLPhotoRemoteDataSource> remoteDataSourceProvider) {
    return new YLPhotoRepository_Factory(remoteDataSourceProvider);
  }

  /**
   * Static path for building the repository from a data source already in hand.
   */
  public static YLPhotoRepository newInstance(YLPhotoRemoteDataSource remoteDataSource) {
    return new YLPhotoRepository(remoteDataSource);
  }
}
