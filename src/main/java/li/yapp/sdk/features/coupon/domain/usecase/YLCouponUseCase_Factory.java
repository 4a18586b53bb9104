/*
 * Builds YLCouponUseCase objects for injection from an Application provider and a
 * YLCouponRepository provider. get resolves both on each call and passes them to the constructor
 * through newInstance.
 */
package li.yapp.sdk.features.coupon.domain.usecase;

import android.app.Application;

import javax.inject.Provider;

import li.yapp.sdk.features.coupon.data.YLCouponRepository;

public final class YLCouponUseCase_Factory implements Provider<YLCouponUseCase> {
  public final Provider<Application> applicationProvider;

  public final Provider<YLCouponRepository> repositoryProvider;

  public YLCouponUseCase_Factory(Provider<Application> applicationProvider,
      Provider<YLCouponRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public YLCouponUseCase get() {
    // Builds a new use case on every call. Whether the repository is shared depends only on the
    // repository provider.
    return newInstance(applicationProvider.get(), repositoryProvider.get());
  }

  public static YLCouponUseCase_Factory create(Provider<Application> applicationProvider,
      Provider<YLCouponRepository> repositoryProvider) {
    return new YLCouponUseCase_Factory(applicationProvider, repositoryProvider);
  }

  public static YLCouponUseCase newInstance(Application application,
      YLCouponRepository repository) {
    return new YLCouponUseCase(application, repository);
  }
}
