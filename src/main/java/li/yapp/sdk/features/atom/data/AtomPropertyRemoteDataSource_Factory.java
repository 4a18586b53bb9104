package li.yapp.sdk.features.atom.data;

import ei.a_2;

import li.yapp.sdk.model.api.YLService;

/**
 * Builds an AtomPropertyRemoteDataSource from a YLService provider, resolving the service each
 * time get runs.
 */
public final class AtomPropertyRemoteDataSource_Factory implements a_2<AtomPropertyRemoteDataSource> {
  public final a_2<YLService> serviceProvider;

  public AtomPropertyRemoteDataSource_Factory(a_2<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AtomPropertyRemoteDataSource get() {
    // Returns a new data source on every call; nothing is cached.
    return newInstance(serviceProvider.get());
  }

  public static AtomPropertyRemoteDataSource_Factory create(a_2<YLService> serviceProvider) {
    return new AtomPropertyRemoteDataSource_Factory(serviceProvider);
  }

  public static AtomPropertyRemoteDataSource newInstance(YLService service) {
    return new AtomPropertyRemoteDataSource(service);
  }
}
