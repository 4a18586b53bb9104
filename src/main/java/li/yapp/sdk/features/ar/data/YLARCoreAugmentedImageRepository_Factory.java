/*
 * Supplies YLARCoreAugmentedImageRepository instances, each built around a remote data source
 * taken from the held provider at the moment get runs. The static create and newInstance give the
 * same wiring without an instance or without a provider.
 */
package li.yapp.sdk.features.ar.data;

import javax.inject.Provider;

public final class YLARCoreAugmentedImageRepository_Factory implements Provider {
  public final Provider<YLARCoreAugmentedImageRemoteDataSource> remoteDataSourceProvider;

  public YLARCoreAugmentedImageRepository_Factory(
      Provider<YLARCoreAugmentedImageRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public YLARCoreAugmentedImageRepository get() {
    // The provider is resolved lazily here rather than in the constructor, so the data source is
    // only built when a repository is actually requested.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static YLARCoreAugmentedImageRepository_Factory create(
      Provider<YLARCoreAugmentedImageRemoteDataSource> remoteDataSourceProvider) {
    return new YLARCoreAugmentedImageRepository_Factory(remoteDataSourceProvider);
  }

  public static YLARCoreAugmentedImageRepository newInstance(
      YLARCoreAugmentedImageRemoteDataSource remoteDataSource) {
    return new YLARCoreAugmentedImageRepository(remoteDataSource);
  }
}
