/*
 * Sets the two injected fields of YLVideoFragment. injectMembers draws one value from each
 * provider and assigns it: the design-settings use case first, then the ViewModel factory. The
 * static setters assign a single field from a value the caller already holds. The fields are
 * written directly, so the fragment must keep them visible within this package.
 */
package li.yapp.sdk.features.video.presentation.view;

import javax.inject.Provider;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.features.video.presentation.viewmodel.YLVideoViewModel;

import dagger.MembersInjector;

public final class YLVideoFragment_MembersInjector implements MembersInjector<YLVideoFragment> {
  public final Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider;

  public final Provider<YLVideoViewModel.Factory> viewModelFactoryProvider;

  public YLVideoFragment_MembersInjector(
      Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider,
      Provider<YLVideoViewModel.Factory> viewModelFactoryProvider) {
    this.applicationDesignSettingsUseCaseProvider = applicationDesignSettingsUseCaseProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns a new injector on every call. The providers are stored but not called until
   * injectMembers runs.
   */
  public static MembersInjector<YLVideoFragment> create(
      Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider,
      Provider<YLVideoViewModel.Factory> viewModelFactoryProvider) {
    return new YLVideoFragment_MembersInjector(applicationDesignSettingsUseCaseProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(YLVideoFragment instance) {
    // Each injectMembers call asks the providers again; whether the values are shared objects
    // depends on how the providers are scoped.
    injectApplicationDesignSettingsUseCase(instance, applicationDesignSettingsUseCaseProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectApplicationDesignSettingsUseCase(YLVideoFragment instance,
      GetApplicationDesignSettingsUseCase applicationDesignSettingsUseCase) {
    instance.applicationDesignSettingsUseCase = applicationDesignSettingsUseCase;
  }

  public static void injectViewModelFactory(YLVideoFragment instance,
      YLVideoViewModel.Factory viewModelFactory) {
    // The factory stored here is what the fragment can later call with a request URL to build its
    // ViewModel.
    instance.viewModelFactory = viewModelFactory;
  }
}
