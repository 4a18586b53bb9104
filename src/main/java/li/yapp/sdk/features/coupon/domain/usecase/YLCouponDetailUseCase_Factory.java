package li.yapp.sdk.features.coupon.domain.usecase;

import android.app.Application;

import ei.a_2;

import li.yapp.sdk.features.coupon.data.YLCouponDetailRepository;

/**
 * Provides a new YLCouponDetailUseCase per get(); the application and repository are resolved on
 * each call, in constructor order.
 */
public final class YLCouponDetailUseCase_Factory implements a_2<YLCouponDetailUseCase> {
  public final a_2<Application> applicationProvider;

  public final a_2<YLCouponDetailRepository> repositoryProvider;

  public YLCouponDetailUseCase_Factory(a_2<Application> applicationProvider,
      a_2<YLCouponDetailRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public YLCouponDetailUseCase get() {
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  public static YLCouponDetailUseCase_Factory create(a_2<Application> applicationProvider,
      a_2<YLCouponDetailRepository> repositoryProvider) {
    return new YLCouponDetailUseCase_Factory(applicationProvider, repositoryProvider);
  }

  /**
   * Builds the use case directly from an Application and repository the caller already holds.
   */
  public static YLCouponDetailUseCase newInstance(Application application,
      YLCouponDetailRepository repository) {
    return new YLCouponDetailUseCase(application, repository);
  }
}
