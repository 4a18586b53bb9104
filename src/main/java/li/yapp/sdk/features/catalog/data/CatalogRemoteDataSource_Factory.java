/*
 * Builds CatalogRemoteDataSource objects from a YLService: get() takes a service from
 * serviceProvider and passes it to newInstance, producing a new data source on each call.
 */
package li.yapp.sdk.features.catalog.data;

import javax.inject.Provider;

import li.yapp.sdk.model.api.YLService;

public final class CatalogRemoteDataSource_Factory implements Provider {
  public final Provider<YLService> serviceProvider;

  public CatalogRemoteDataSource_Factory(Provider<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CatalogRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static CatalogRemoteDataSource_Factory create(Provider<YLService> serviceProvider) {
    return new CatalogRemoteDataSource_Factory(serviceProvider);
  }

  /**
   * Direct construction path for callers that already hold a service.
   */
  public static CatalogRemoteDataSource newInstance(YLService service) {
    return new CatalogRemoteDataSource(service);
  }
}
