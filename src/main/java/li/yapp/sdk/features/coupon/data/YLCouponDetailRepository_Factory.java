package li.yapp.sdk.features.coupon.data;

import ei.a_2;

import li.yapp.sdk.features.coupon.domain.YLCouponManager;

/**
 * Provides a new YLCouponDetailRepository on each get(); both providers are asked on every call,
 * so scoping depends on what those providers themselves return.
 */
public final class YLCouponDetailRepository_Factory implements a_2<YLCouponDetailRepository> {
  public final a_2<YLCouponDetailRemoteDataSource> remoteDataSourceProvider;

  public final a_2<YLCouponManager> managerProvider;

  public YLCouponDetailRepository_Factory(
      a_2<YLCouponDetailRemoteDataSource> remoteDataSourceProvider,
      a_2<YLCouponManager> managerProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public YLCouponDetailRepository get() {
    // The remote data source is resolved before the manager, matching the constructor's argument
    // order.
    return newInstance(remoteDataSourceProvider.get(), managerProvider.get());
  }

  public static YLCouponDetailRepository_Factory create(
      a_2<YLCouponDetailRemoteDataSource> remoteDataSourceProvider,
      a_2<YLCouponManager> managerProvider) {
    return new YLCouponDetailRepository_Factory(remoteDataSourceProvider, managerProvider);
  }

  /**
   * Builds the repository directly from resolved dependencies, for callers that already hold them.
   */
  public static YLCouponDetailRepository newInstance(
      YLCouponDetailRemoteDataSource remoteDataSource, YLCouponManager manager) {
    return new YLCouponDetailRepository(remoteDataSource, manager);
  }
}
