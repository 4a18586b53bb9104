/*
 * Builds YLAuthRepository objects for Dagger from three providers: a remote data source, an
 * AuthJSONMapper and a YLService. get() reads all three and passes them to newInstance, which
 * calls the constructor, so every get() gives a new repository. create() and the constructor only
 * store the providers; nothing is read until get() runs.
 */
package li.yapp.sdk.features.auth.data;

import javax.inject.Provider;

import li.yapp.sdk.features.auth.data.api.mapper.AuthJSONMapper;
import li.yapp.sdk.model.api.YLService;

public final class YLAuthRepository_Factory implements Provider<YLAuthRepository> {
  public final Provider<YLAuthRemoteDataSource> remoteDataSourceProvider;

  public final Provider<AuthJSONMapper> mapperProvider;

  public final Provider<YLService> serviceProvider;

  public YLAuthRepository_Factory(Provider<YLAuthRemoteDataSource> remoteDataSourceProvider,
      Provider<AuthJSONMapper> mapperProvider, Provider<YLService> serviceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.mapperProvider = mapperProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public YLAuthRepository get() {
    // Java evaluates arguments left to right, so the providers are read in the order data source,
    // mapper, service, matching the constructor's parameter order. If one provider throws, the
    // later ones are not read.
    return newInstance(remoteDataSourceProvider.get(), mapperProvider.get(), serviceProvider.get());
  }

  public static YLAuthRepository_Factory create(
      Provider<YLAuthRemoteDataSource> remoteDataSourceProvider,
      Provider<AuthJSONMapper> mapperProvider, Provider<YLService> serviceProvider) {
    return new YLAuthRepository_Factory(remoteDataSourceProvider, mapperProvider, serviceProvider);
  }

  public static YLAuthRepository newInstance(YLAuthRemoteDataSource remoteDataSource,
      AuthJSONMapper mapper, YLService service) {
    return new YLAuthRepository(remoteDataSource, mapper, service);
  }
}
