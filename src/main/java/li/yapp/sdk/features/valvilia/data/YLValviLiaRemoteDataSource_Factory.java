/*
 * Creates YLValviLiaRemoteDataSource objects around a YLService obtained from the stored provider.
 * get resolves the service and newInstance passes it to the constructor.
 */
package li.yapp.sdk.features.valvilia.data;

import javax.inject.Provider;

import li.yapp.sdk.model.api.YLService;

/**
 * Factory for {@link YLValviLiaRemoteDataSource}.
 */
public final class YLValviLiaRemoteDataSource_Factory implements Provider {
  public final Provider<YLService> serviceProvider;

  public YLValviLiaRemoteDataSource_Factory(Provider<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public YLValviLiaRemoteDataSource get() {
    // Each call resolves the service again and returns a new data source.
    return newInstance(serviceProvider.get());
  }

  public static YLValviLiaRemoteDataSource_Factory create(Provider<YLService> serviceProvider) {
    return new YLValviLiaRemoteDataSource_Factory(serviceProvider);
  }

  public static YLValviLiaRemoteDataSource newInstance(YLService service) {
    return new YLValviLiaRemoteDataSource(service);
  }
}
