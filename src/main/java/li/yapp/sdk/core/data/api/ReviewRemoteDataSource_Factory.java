/*
 * Builds a ReviewRemoteDataSource around a YLService taken from the injected provider. get() asks
 * the provider each time, so whether calls share one service depends on that provider, but each
 * data source is new.
 */
package li.yapp.sdk.core.data.api;

import javax.inject.Provider;

import li.yapp.sdk.model.api.YLService;

public final class ReviewRemoteDataSource_Factory implements Provider<ReviewRemoteDataSource> {
  public final Provider<YLService> serviceProvider;

  public ReviewRemoteDataSource_Factory(Provider<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ReviewRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static ReviewRemoteDataSource_Factory create(Provider<YLService> serviceProvider) {
    return new ReviewRemoteDataSource_Factory(serviceProvider);
  }

  public static ReviewRemoteDataSource newInstance(YLService service) {
    return new ReviewRemoteDataSource(service);
  }
}
