/*
 * Builds CatalogRepository objects from a remote data source and a CatalogMapper. get() asks each
 * stored provider for one value and passes both to newInstance, producing a new repository on
 * every call.
 */
package li.yapp.sdk.features.catalog.data;

import javax.inject.Provider;

import li.yapp.sdk.features.catalog.data.api.CatalogMapper;

public final class CatalogRepository_Factory implements Provider {
  public final Provider<CatalogRemoteDataSource> remoteDataSourceProvider;

  public final Provider<CatalogMapper> mapperProvider;

  public CatalogRepository_Factory(Provider<CatalogRemoteDataSource> remoteDataSourceProvider,
      Provider<CatalogMapper> mapperProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CatalogRepository get() {
    // Argument order matters here: the data source comes first and the mapper second, matching
    // newInstance and the CatalogRepository constructor.
    return newInstance(remoteDataSourceProvider.get(), mapperProvider.get());
  }

  public static CatalogRepository_Factory create(
      Provider<CatalogRemoteDataSource> remoteDataSourceProvider,
      Provider<CatalogMapper> mapperProvider) {
    return new CatalogRepository_Factory(remoteDataSourceProvider, mapperProvider);
  }

  public static CatalogRepository newInstance(CatalogRemoteDataSource remoteDataSource,
      CatalogMapper mapper) {
    return new CatalogRepository(remoteDataSource, mapper);
  }
}
