/*
 * Supplies YLCouponDetailUseCase objects to dependency injection. It holds providers for the
 * Application and for YLCouponDetailRepository, resolves both on every get call, and passes them
 * in that order to newInstance, which calls the constructor.
 */
package li.yapp.sdk.features.coupon.domain.usecase;

import android.app.Application;

import javax.inject.Provider;

import li.yapp.sdk.features.coupon.data.YLCouponDetailRepository;

public final class YLCouponDetailUseCase_Factory implements Provider<YLCouponDetailUseCase> {
  public final Provider<Application> applicationProvider;

  public final Provider<YLCouponDetailRepository> repositoryProvider;

  public YLCouponDetailUseCase_Factory(Provider<Application> applicationProvider,
      Provider<YLCouponDetailRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public YLCouponDetailUseCase get() {
    // Resolves the application first and then the repository. Each call produces a new use case
    // because this factory keeps no instance of its own.
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  public static YLCouponDetailUseCase_Factory create(Provider<Application> applicationProvider,
      Provider<YLCouponDetailRepository> repositoryProvider) {
    return new YLCouponDetailUseCase_Factory(applicationProvider, repositoryProvider);
  }

  public static YLCouponDetailUseCase newInstance(Application application,
      YLCouponDetailRepository repository) {
    return new YLCouponDetailUseCase(application, repository);
  }
}
