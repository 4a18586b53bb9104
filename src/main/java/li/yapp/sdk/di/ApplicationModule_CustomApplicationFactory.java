/*
 * Supplies the BaseApplication by passing the Application from applicationProvider to
 * ApplicationModule.customApplication. The factory holds no result, so each get() fetches the
 * Application again and asks the module again. How the module derives the BaseApplication from it
 * is decided by the module, not here.
 */
package li.yapp.sdk.di;

import android.app.Application;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import li.yapp.sdk.BaseApplication;

public final class ApplicationModule_CustomApplicationFactory implements Provider<BaseApplication> {
  public final ApplicationModule module;

  public final Provider<Application> applicationProvider;

  public ApplicationModule_CustomApplicationFactory(ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BaseApplication get() {
    // Reads the provider on every call, then delegates to the static method so the null check
    // applies here too.
    return customApplication(module, applicationProvider.get());
  }

  public static ApplicationModule_CustomApplicationFactory create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    // Creation does no work beyond storing the module and provider.
    return new ApplicationModule_CustomApplicationFactory(module, applicationProvider);
  }

  /**
   * Static entry point usable without a factory instance. The module's result passes through Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static BaseApplication customApplication(ApplicationModule instance,
      Application application) {
    BaseApplication customApplication = instance.customApplication(application);
    Preconditions.checkNotNullFromProvides(customApplication);
    // Only a non-null value gets here, since a null result makes the preceding check throw
    // NullPointerException.
    return customApplication;
  }
}
