/*
 * Supplies AtomDataRemoteDataSource objects by taking a YLService from the stored provider and
 * passing it to the constructor through newInstance; create only wraps a provider and resolves
 * nothing until get runs.
 */
package li.yapp.sdk.features.atom.data;

import javax.inject.Provider;

import li.yapp.sdk.model.api.YLService;

public final class AtomDataRemoteDataSource_Factory implements Provider<AtomDataRemoteDataSource> {
  public final Provider<YLService> serviceProvider;

  public AtomDataRemoteDataSource_Factory(Provider<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AtomDataRemoteDataSource get() {
    // Every call asks the provider again and builds a new data source, because nothing is cached
    // in this class.
    return newInstance(serviceProvider.get());
  }

  public static AtomDataRemoteDataSource_Factory create(Provider<YLService> serviceProvider) {
    return new AtomDataRemoteDataSource_Factory(serviceProvider);
  }

  public static AtomDataRemoteDataSource newInstance(YLService service) {
    return new AtomDataRemoteDataSource(service);
  }
}
