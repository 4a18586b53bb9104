/*
 * Builds WelcomeActivityViewModel objects for Dagger. get asks the two stored providers for an
 * Application and a WelcomeUseCase, then passes them to newInstance, which calls the constructor
 * directly.
 */
package li.yapp.sdk.features.introduction.presentation.viewmodel;

import android.app.Application;

import javax.inject.Provider;

import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase;

public final class WelcomeActivityViewModel_Factory implements Provider {
  public final Provider<Application> applicationProvider;

  public final Provider<WelcomeUseCase> welcomeUseCaseProvider;

  public WelcomeActivityViewModel_Factory(Provider<Application> applicationProvider,
      Provider<WelcomeUseCase> welcomeUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.welcomeUseCaseProvider = welcomeUseCaseProvider;
  }

  /**
   * Both providers are asked again on every call, so whether two view models share an Application
   * or use case depends only on what those providers return.
   */
  @Override
  public WelcomeActivityViewModel get() {
    return newInstance(applicationProvider.get(), welcomeUseCaseProvider.get());
  }

  public static WelcomeActivityViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<WelcomeUseCase> welcomeUseCaseProvider) {
    return new WelcomeActivityViewModel_Factory(applicationProvider, welcomeUseCaseProvider);
  }

  public static WelcomeActivityViewModel newInstance(Application application,
      WelcomeUseCase welcomeUseCase) {
    return new WelcomeActivityViewModel(application, welcomeUseCase);
  }
}
