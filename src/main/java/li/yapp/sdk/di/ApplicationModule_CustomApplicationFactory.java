package li.yapp.sdk.di;

import android.app.Application;

import androidx.activity.r_2;

import ei.a_2;

import li.yapp.sdk.BaseApplication;

/**
 * Turns the injected Application into the BaseApplication that the module returns.
 */
public final class ApplicationModule_CustomApplicationFactory implements a_2<BaseApplication> {
  public final ApplicationModule module;

  public final a_2<Application> applicationProvider;

  public ApplicationModule_CustomApplicationFactory(ApplicationModule module,
      a_2<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BaseApplication get() {
    // The application is fetched from the provider on every call, with no caching in this factory.
    return customApplication(module, applicationProvider.get());
  }

  public static ApplicationModule_CustomApplicationFactory create(ApplicationModule module,
      a_2<Application> applicationProvider) {
    return new ApplicationModule_CustomApplicationFactory(module, applicationProvider);
  }

  /**
   * Static entry point usable without a factory instance. The module's result passes through r_2.l
   * before it is returned.
   */
  public static BaseApplication customApplication(ApplicationModule instance,
      Application application) {
    BaseApplication customApplication = instance.customApplication(application);
    r_2.l(customApplication);
    return customApplication;
  }
}
