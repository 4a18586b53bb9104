package li.yapp.sdk.features.atom.data;

import ei.a_2;

import li.yapp.sdk.model.api.YLService;

/**
 * Builds an AtomDataRemoteDataSource from a YLService provider; the service is looked up on each
 * get call, not at construction.
 */
public final class AtomDataRemoteDataSource_Factory implements a_2<AtomDataRemoteDataSource> {
  public final a_2<YLService> serviceProvider;

  public AtomDataRemoteDataSource_Factory(a_2<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AtomDataRemoteDataSource get() {
    // Each call returns a new data source.
    return newInstance(serviceProvider.get());
  }

  public static AtomDataRemoteDataSource_Factory create(a_2<YLService> serviceProvider) {
    return new AtomDataRemoteDataSource_Factory(serviceProvider);
  }

  public static AtomDataRemoteDataSource newInstance(YLService service) {
    return new AtomDataRemoteDataSource(service);
  }
}
