/*
 * Builds YLMusicViewModel objects for Dagger. The factory keeps a provider for the Application and
 * one for the YLMusicUseCase. Each get() call asks both providers for a value and passes the pair
 * to newInstance, which calls the view model constructor. create only wraps the two providers and
 * calls neither.
 */
package li.yapp.sdk.features.music.presentation.viewmodel;

import android.app.Application;

import javax.inject.Provider;

import li.yapp.sdk.features.music.domain.usecase.YLMusicUseCase;

public final class YLMusicViewModel_Factory implements Provider {
  public final Provider<Application> applicationProvider;

  public final Provider<YLMusicUseCase> useCaseProvider;

  public YLMusicViewModel_Factory(Provider<Application> applicationProvider,
      Provider<YLMusicUseCase> useCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public YLMusicViewModel get() {
    // Both providers are asked again on every call, so whether the Application and use case are
    // shared between view models is up to those providers.
    return newInstance(applicationProvider.get(), useCaseProvider.get());
  }

  public static YLMusicViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<YLMusicUseCase> useCaseProvider) {
    return new YLMusicViewModel_Factory(applicationProvider, useCaseProvider);
  }

  public static YLMusicViewModel newInstance(Application application, YLMusicUseCase useCase) {
    return new YLMusicViewModel(application, useCase);
  }
}
