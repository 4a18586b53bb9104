package li.yapp.sdk.features.coupon.data;

import ei.a_2;

import li.yapp.sdk.model.api.YLService;

/**
 * Provides a new YLCouponDetailRemoteDataSource on each get(), pulling the service from its
 * provider at that moment rather than at construction.
 */
public final class YLCouponDetailRemoteDataSource_Factory implements a_2<YLCouponDetailRemoteDataSource> {
  public final a_2<YLService> serviceProvider;

  public YLCouponDetailRemoteDataSource_Factory(a_2<YLService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public YLCouponDetailRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static YLCouponDetailRemoteDataSource_Factory create(a_2<YLService> serviceProvider) {
    return new YLCouponDetailRemoteDataSource_Factory(serviceProvider);
  }

  /**
   * Builds the data source directly from an already resolved service, bypassing any provider.
   */
  public static YLCouponDetailRemoteDataSource newInstance(YLService service) {
    return new YLCouponDetailRemoteDataSource(service);
  }
}
