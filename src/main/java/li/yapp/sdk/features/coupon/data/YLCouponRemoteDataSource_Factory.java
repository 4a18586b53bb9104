/*
 * Creates YLCouponRemoteDataSource objects for injection. get takes a YLService from the stored
 * provider on each call and hands it to newInstance, which calls the constructor.
 */
package li.yapp.sdk.features.coupon.data;

import javax.inject.Provider;

import li.yapp.sdk.model.api.YLService;

public final class YLCouponRemoteDataSource_Factory implements Provider<YLCouponRemoteDataSource> {
  public final Provider<YLService> serviceProvider;

  public YLCouponRemoteDataSource_Factory(Provider<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public YLCouponRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static YLCouponRemoteDataSource_Factory create(Provider<YLService> serviceProvider) {
    return new YLCouponRemoteDataSource_Factory(serviceProvider);
  }

  public static YLCouponRemoteDataSource newInstance(YLService service) {
    return new YLCouponRemoteDataSource(service);
  }
}
