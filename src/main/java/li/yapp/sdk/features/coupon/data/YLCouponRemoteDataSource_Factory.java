package li.yapp.sdk.features.coupon.data;

import ei.a_2;

import li.yapp.sdk.model.api.YLService;

/**
 * Provides a new YLCouponRemoteDataSource on each get(), resolving the service from its provider
 * only when get() is called.
 */
public final class YLCouponRemoteDataSource_Factory implements a_2<YLCouponRemoteDataSource> {
  public final a_2<YLService> serviceProvider;

  public YLCouponRemoteDataSource_Factory(a_2<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public YLCouponRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static YLCouponRemoteDataSource_Factory create(a_2<YLService> serviceProvider) {
    return new YLCouponRemoteDataSource_Factory(serviceProvider);
  }

  /**
   * Builds the data source directly from an already resolved service.
   */
  public static YLCouponRemoteDataSource newInstance(YLService service) {
    return new YLCouponRemoteDataSource(service);
  }
}
