/*
 * Supplies YLCouponDetailRepository objects to dependency injection from two providers, a remote
 * data source and a YLCouponManager. create wraps the providers in a factory, get resolves both,
 * and newInstance calls the repository constructor with them.
 */
package li.yapp.sdk.features.coupon.data;

import javax.inject.Provider;

import li.yapp.sdk.features.coupon.domain.YLCouponManager;

public final class YLCouponDetailRepository_Factory implements Provider<YLCouponDetailRepository> {
  public final Provider<YLCouponDetailRemoteDataSource> remoteDataSourceProvider;

  public final Provider<YLCouponManager> managerProvider;

  public YLCouponDetailRepository_Factory(
      Provider<YLCouponDetailRemoteDataSource> remoteDataSourceProvider,
      Provider<YLCouponManager> managerProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public YLCouponDetailRepository get() {
    // Asks both providers on every call, the remote data source first, and caches nothing here.
    // Whether the manager is shared across repositories depends only on what the manager provider
    // returns.
    return newInstance(remoteDataSourceProvider.get(), managerProvider.get());
  }

  public static YLCouponDetailRepository_Factory create(
      Provider<YLCouponDetailRemoteDataSource> remoteDataSourceProvider,
      Provider<YLCouponManager> managerProvider) {
    return new YLCouponDetailRepository_Factory(remoteDataSourceProvider, managerProvider);
  }

  public static YLCouponDetailRepository newInstance(
      YLCouponDetailRemoteDataSource remoteDataSource, YLCouponManager manager) {
    return new YLCouponDetailRepository(remoteDataSource, manager);
  }
}
