/*
 * Builds YLCouponRepository objects for dependency injection from a remote data source provider
 * and a YLCouponManager provider. get resolves both on each call and passes them in that order to
 * newInstance, which calls the constructor.
 */
package li.yapp.sdk.features.coupon.data;

import javax.inject.Provider;

import li.yapp.sdk.features.coupon.domain.YLCouponManager;

public final class YLCouponRepository_Factory implements Provider<YLCouponRepository> {
  public final Provider<YLCouponRemoteDataSource> remoteDataSourceProvider;

  public final Provider<YLCouponManager> managerProvider;

  public YLCouponRepository_Factory(Provider<YLCouponRemoteDataSource> remoteDataSourceProvider,
      Provider<YLCouponManager> managerProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public YLCouponRepository get() {
    // Nothing is cached here, so each call builds a new repository. Any sharing of the data source
    // or manager comes from their providers.
    return newInstance(remoteDataSourceProvider.get(), managerProvider.get());
  }

  public static YLCouponRepository_Factory create(
      Provider<YLCouponRemoteDataSource> remoteDataSourceProvider,
      Provider<YLCouponManager> managerProvider) {
    return new YLCouponRepository_Factory(remoteDataSourceProvider, managerProvider);
  }

  public static YLCouponRepository newInstance(YLCouponRemoteDataSource remoteDataSource,
      YLCouponManager manager) {
    return new YLCouponRepository(remoteDataSource, manager);
  }
}
