/*
 * Builds YLCouponDetailRemoteDataSource objects for dependency injection. Each get call pulls a
 * YLService from the stored provider and passes it to newInstance, so every call yields a new data
 * source.
 */
package li.yapp.sdk.features.coupon.data;

import javax.inject.Provider;

import li.yapp.sdk.model.api.YLService;

public final class YLCouponDetailRemoteDataSource_Factory implements Provider<YLCouponDetailRemoteDataSource> {
  public final Provider<YLService> serviceProvider;

  public YLCouponDetailRemoteDataSource_Factory(Provider<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public YLCouponDetailRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static YLCouponDetailRemoteDataSource_Factory create(Provider<YLService> serviceProvider) {
    return new YLCouponDetailRemoteDataSource_Factory(serviceProvider);
  }

  /**
   * Calls the constructor directly, which lets callers build the data source without a provider.
   */
  public static YLCouponDetailRemoteDataSource newInstance(YLService service) {
    return new YLCouponDetailRemoteDataSource(service);
  }
}
