package li.yapp.sdk.features.atom.data;

import ei.a_2;

import li.yapp.sdk.features.atom.data.api.mapper.LayoutMapper;

/**
 * Builds an AtomPageRepository from two remote data source providers and a LayoutMapper provider,
 * all held unresolved until get is called.
 */
public final class AtomPageRepository_Factory implements a_2<AtomPageRepository> {
  public final a_2<AtomLayoutRemoteDataSource> layoutRemoteDataSourceProvider;

  public final a_2<AtomPropertyRemoteDataSource> propertyRemoteDataSourceProvider;

  public final a_2<LayoutMapper> layoutMapperProvider;

  public AtomPageRepository_Factory(
      a_2<AtomLayoutRemoteDataSource> layoutRemoteDataSourceProvider,
      a_2<AtomPropertyRemoteDataSource> propertyRemoteDataSourceProvider,
      a_2<LayoutMapper> layoutMapperProvider) {
    this.layoutRemoteDataSourceProvider = layoutRemoteDataSourceProvider;
    this.propertyRemoteDataSourceProvider = propertyRemoteDataSourceProvider;
    this.layoutMapperProvider = layoutMapperProvider;
  }

  @Override
  public AtomPageRepository get() {
    // The providers are asked in constructor order: layout source, property source, then mapper.
    // Each call builds a fresh repository.
    return newInstance(
        layoutRemoteDataSourceProvider.get(),
        propertyRemoteDataSourceProvider.get(),
        layoutMapperProvider.get());
  }

  public static AtomPageRepository_Factory create(
      a_2<AtomLayoutRemoteDataSource> layoutRemoteDataSourceProvider,
      a_2<AtomPropertyRemoteDataSource> propertyRemoteDataSourceProvider,
      a_2<LayoutMapper> layoutMapperProvider) {
    return new AtomPageRepository_Factory(
        layoutRemoteDataSourceProvider,
        propertyRemoteDataSourceProvider,
        layoutMapperProvider);
  }

  /**
   * The argument order must match the AtomPageRepository constructor; swapping the two data source
   * arguments would not compile, since their types differ.
   */
  public static AtomPageRepository newInstance(
      AtomLayoutRemoteDataSource layoutRemoteDataSource,
      AtomPropertyRemoteDataSource propertyRemoteDataSource, LayoutMapper layoutMapper) {
    return new AtomPageRepository(layoutRemoteDataSource, propertyRemoteDataSource, layoutMapper);
  }
}
