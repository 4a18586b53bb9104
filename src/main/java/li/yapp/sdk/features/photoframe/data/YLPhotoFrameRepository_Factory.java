/*
 * Supplies YLPhotoFrameRepository objects, forming the link above the remote data source in the
 * photo frame chain. get asks remoteDataSourceProvider for a data source and passes it to
 * newInstance, which builds a new repository; whether the data source is shared depends on how
 * that provider is scoped.
 */
package li.yapp.sdk.features.photoframe.data;

import javax.inject.Provider;

public final class YLPhotoFrameRepository_Factory implements Provider {
  public final Provider<YLPhotoFrameRemoteDataSource> remoteDataSourceProvider;

  public YLPhotoFrameRepository_Factory(
      Provider<YLPhotoFrameRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public YLPhotoFrameRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static YLPhotoFrameRepository_Factory create(
      Provider<YLPhotoFrameRemoteDataSource> remoteDataSourceProvider) {
    return new YLPhotoFrameRepository_Factory(remoteDataSourceProvider);
  }

  public static YLPhotoFrameRepository newInstance(YLPhotoFrameRemoteDataSource remoteDataSource) {
    return new YLPhotoFrameRepository(remoteDataSource);
  }
}
