/*
 * Supplies AtomPropertyRemoteDataSource objects by resolving a YLService from the stored provider
 * on each get and passing it through newInstance to the constructor.
 */
package li.yapp.sdk.features.atom.data;

import javax.inject.Provider;

import li.yapp.sdk.model.api.YLService;

public final class AtomPropertyRemoteDataSource_Factory implements Provider<AtomPropertyRemoteDataSource> {
  public final Provider<YLService> serviceProvider;

  public AtomPropertyRemoteDataSource_Factory(Provider<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AtomPropertyRemoteDataSource get() {
    // No instance is kept, so two calls return two different data sources, though they may share a
    // YLService if serviceProvider returns the same one.
    return newInstance(serviceProvider.get());
  }

  public static AtomPropertyRemoteDataSource_Factory create(Provider<YLService> serviceProvider) {
    return new AtomPropertyRemoteDataSource_Factory(serviceProvider);
  }

  public static AtomPropertyRemoteDataSource newInstance(YLService service) {
    return new AtomPropertyRemoteDataSource(service);
  }
}
