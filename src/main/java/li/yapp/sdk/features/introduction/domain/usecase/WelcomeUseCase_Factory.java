/*
 * Supplies WelcomeUseCase instances built from an application and a YLDefaultManager. get takes
 * one value from each provider on every call and hands both to newInstance, which can also be used
 * directly with ready values; create only wraps the two providers.
 */
package li.yapp.sdk.features.introduction.domain.usecase;

import javax.inject.Provider;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.config.YLDefaultManager;

public final class WelcomeUseCase_Factory implements Provider<WelcomeUseCase> {
  public final Provider<BaseApplication> applicationProvider;

  public final Provider<YLDefaultManager> managerProvider;

  public WelcomeUseCase_Factory(Provider<BaseApplication> applicationProvider,
      Provider<YLDefaultManager> managerProvider) {
    this.applicationProvider = applicationProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public WelcomeUseCase get() {
    // Arguments are passed in constructor order, application first and manager second.
    return newInstance(applicationProvider.get(), managerProvider.get());
  }

  public static WelcomeUseCase_Factory create(Provider<BaseApplication> applicationProvider,
      Provider<YLDefaultManager> managerProvider) {
    return new WelcomeUseCase_Factory(applicationProvider, managerProvider);
  }

  public static WelcomeUseCase newInstance(BaseApplication application, YLDefaultManager manager) {
    return new WelcomeUseCase(application, manager);
  }
}
