/*
 * Creates YLValviLiaRepository objects from a YLValviLiaRemoteDataSource and an AppearanceMapper.
 * get resolves both stored providers and newInstance hands them to the constructor. create only
 * stores the providers, so neither dependency is built until get runs.
 */
package li.yapp.sdk.features.valvilia.data;

import javax.inject.Provider;

import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.AppearanceMapper;

/**
 * Factory for {@link YLValviLiaRepository}.
 */
public final class YLValviLiaRepository_Factory implements Provider {
  public final Provider<YLValviLiaRemoteDataSource> remoteDataSourceProvider;

  public final Provider<AppearanceMapper> mapperProvider;

  public YLValviLiaRepository_Factory(Provider<YLValviLiaRemoteDataSource> remoteDataSourceProvider,
      Provider<AppearanceMapper> mapperProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public YLValviLiaRepository get() {
    // The remote data source is resolved before the mapper, following Java's left-to-right
    // argument order. Each call resolves both again and returns a new repository.
    return newInstance(remoteDataSourceProvider.get(), mapperProvider.get());
  }

  public static YLValviLiaRepository_Factory create(
      Provider<YLValviLiaRemoteDataSource> remoteDataSourceProvider,
      Provider<AppearanceMapper> mapperProvider) {
    return new YLValviLiaRepository_Factory(remoteDataSourceProvider, mapperProvider);
  }

  public static YLValviLiaRepository newInstance(YLValviLiaRemoteDataSource remoteDataSource,
      AppearanceMapper mapper) {
    return new YLValviLiaRepository(remoteDataSource, mapper);
  }
}
