/*
 * Supplies AtomLayoutRemoteDataSource objects built around a YLService from the stored provider;
 * create and the constructor only keep the provider, and get resolves it and delegates to
 * newInstance.
 */
package li.yapp.sdk.features.atom.data;

import javax.inject.Provider;

import li.yapp.sdk.model.api.YLService;

public final class AtomLayoutRemoteDataSource_Factory implements Provider<AtomLayoutRemoteDataSource> {
  public final Provider<YLService> serviceProvider;

  public AtomLayoutRemoteDataSource_Factory(Provider<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AtomLayoutRemoteDataSource get() {
    // A new data source is built on every call; whether the YLService behind it is shared depends
    // only on serviceProvider.
    return newInstance(serviceProvider.get());
  }

  public static AtomLayoutRemoteDataSource_Factory create(Provider<YLService> serviceProvider) {
    return new AtomLayoutRemoteDataSource_Factory(serviceProvider);
  }

  public static AtomLayoutRemoteDataSource newInstance(YLService service) {
    return new AtomLayoutRemoteDataSource(service);
  }
}
