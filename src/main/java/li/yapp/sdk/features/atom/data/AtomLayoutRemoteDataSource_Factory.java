package li.yapp.sdk.features.atom.data;

import ei.a_2;

import li.yapp.sdk.model.api.YLService;

/**
 * Builds an AtomLayoutRemoteDataSource from a YLService provider, looking up the service on every
 * get call.
 */
public final class AtomLayoutRemoteDataSource_Factory implements a_2<AtomLayoutRemoteDataSource> {
  public final a_2<YLService> serviceProvider;

  public AtomLayoutRemoteDataSource_Factory(a_2<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AtomLayoutRemoteDataSource get() {
    // No instance is cached here, so repeated calls give distinct objects.
    return newInstance(serviceProvider.get());
  }

  public static AtomLayoutRemoteDataSource_Factory create(a_2<YLService> serviceProvider) {
    return new AtomLayoutRemoteDataSource_Factory(serviceProvider);
  }

  public static AtomLayoutRemoteDataSource newInstance(YLService service) {
    return new AtomLayoutRemoteDataSource(service);
  }
}
