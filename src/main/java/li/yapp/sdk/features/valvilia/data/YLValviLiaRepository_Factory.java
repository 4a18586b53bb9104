package li.yapp.sdk.features.valvilia.data;

import ei.a_2;

import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.AppearanceMapper;

/**
 * Factory for {@link YLValviLiaRepository}.
 */
public final class YLValviLiaRepository_Factory implements a_2 {
  public final a_2<YLValviLiaRemoteDataSource> remoteDataSourceProvider;

  public final a_2<AppearanceMapper> mapperProvider;

  public YLValviLiaRepository_Factory(a_2<YLValviLiaRemoteDataSource> remoteDataSourceProvider,
      a_2<AppearanceMapper> mapperProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public YLValviLiaRepository get() {
    // Providers are resolved in constructor order: remote source, then mapper.
    return newInstance(remoteDataSourceProvider.get(), mapperProvider.get());
  }

  public static YLValviLiaRepository_Factory create(
      a_2<YLValviLiaRemoteDataSource> remoteDataSourceProvider,
      a_2<AppearanceMapper> mapperProvider) {
    return new YLValviLiaRepository_Factory(remoteDataSourceProvider, mapperProvider);
  }

  /**
   * Builds the repository from dependencies the caller has already resolved.
   */
  public static YLValviLiaRepository newInstance(YLValviLiaRemoteDataSource remoteDataSource,
      AppearanceMapper mapper) {
    return new YLValviLiaRepository(remoteDataSource, mapper);
  }
}
