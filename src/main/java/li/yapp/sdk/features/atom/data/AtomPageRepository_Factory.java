/*
 * Builds an AtomPageRepository from a layout remote data source, a property remote data source and
 * a LayoutMapper, each pulled from its own provider. create and the constructor only store the
 * three providers, so nothing is resolved until get runs. get then resolves them and hands the
 * results to newInstance, which calls the repository constructor directly. A caller that already
 * holds the three objects can call newInstance and skip the providers.
 */
package li.yapp.sdk.features.atom.data;

import javax.inject.Provider;

import li.yapp.sdk.features.atom.data.api.mapper.LayoutMapper;

public final class AtomPageRepository_Factory implements Provider<AtomPageRepository> {
  public final Provider<AtomLayoutRemoteDataSource> layoutRemoteDataSourceProvider;

  public final Provider<AtomPropertyRemoteDataSource> propertyRemoteDataSourceProvider;

  public final Provider<LayoutMapper> layoutMapperProvider;

  public AtomPageRepository_Factory(
      Provider<AtomLayoutRemoteDataSource> layoutRemoteDataSourceProvider,
      Provider<AtomPropertyRemoteDataSource> propertyRemoteDataSourceProvider,
      Provider<LayoutMapper> layoutMapperProvider) {
    this.layoutRemoteDataSourceProvider = layoutRemoteDataSourceProvider;
    this.propertyRemoteDataSourceProvider = propertyRemoteDataSourceProvider;
    this.layoutMapperProvider = layoutMapperProvider;
  }

  @Override
  public AtomPageRepository get() {
    // Java evaluates the arguments left to right, so the layout source is resolved first, then the
    // property source, then the mapper; if one provider throws, the later ones are never asked and
    // no repository is made.
    return newInstance(
        layoutRemoteDataSourceProvider.get(),
        propertyRemoteDataSourceProvider.get(),
        layoutMapperProvider.get());
  }

  public static AtomPageRepository_Factory create(
      Provider<AtomLayoutRemoteDataSource> layoutRemoteDataSourceProvider,
      Provider<AtomPropertyRemoteDataSource> propertyRemoteDataSourceProvider,
      Provider<LayoutMapper> layoutMapperProvider) {
    return new AtomPageRepository_Factory(
        layoutRemoteDataSourceProvider,
        propertyRemoteDataSourceProvider,
        layoutMapperProvider);
  }

  public static AtomPageRepository newInstance(
      AtomLayoutRemoteDataSource layoutRemoteDataSource,
      AtomPropertyRemoteDataSource propertyRemoteDataSource, LayoutMapper layoutMapper) {
    return new AtomPageRepository(layoutRemoteDataSource, propertyRemoteDataSource, layoutMapper);
  }
}
