/*
 * Builds YLAuthRemoteDataSource objects for Dagger from a YLService: get() reads the service
 * provider and passes the result to newInstance, which calls the constructor. Every get() call
 * therefore returns a new data source.
 */
package li.yapp.sdk.features.auth.data;

import javax.inject.Provider;

import li.yapp.sdk.model.api.YLService;

public final class YLAuthRemoteDataSource_Factory implements Provider<YLAuthRemoteDataSource> {
  public final Provider<YLService> serviceProvider;

  public YLAuthRemoteDataSource_Factory(Provider<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public YLAuthRemoteDataSource get() {
    // The service provider is asked again on each call, so whether calls share one service depends
    // on that provider, not on this factory.
    return newInstance(serviceProvider.get());
  }

  public static YLAuthRemoteDataSource_Factory create(Provider<YLService> serviceProvider) {
    return new YLAuthRemoteDataSource_Factory(serviceProvider);
  }

  public static YLAuthRemoteDataSource newInstance(YLService service) {
    return new YLAuthRemoteDataSource(service);
  }
}
