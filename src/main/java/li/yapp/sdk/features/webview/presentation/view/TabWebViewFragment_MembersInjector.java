/*
 * Fills TabWebViewFragment's Gson and design-settings use case fields. injectMembers draws one
 * value from each provider, Gson first, and assigns it directly. The static setters let a caller
 * assign one field from a value it already holds.
 */
package li.yapp.sdk.features.webview.presentation.view;

import com.google.gson.Gson;

import javax.inject.Provider;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;

import dagger.MembersInjector;

public final class TabWebViewFragment_MembersInjector implements MembersInjector<TabWebViewFragment> {
  public final Provider<Gson> gsonProvider;

  public final Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider;

  public TabWebViewFragment_MembersInjector(Provider<Gson> gsonProvider,
      Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider) {
    this.gsonProvider = gsonProvider;
    this.applicationDesignSettingsUseCaseProvider = applicationDesignSettingsUseCaseProvider;
  }

  public static MembersInjector<TabWebViewFragment> create(Provider<Gson> gsonProvider,
      Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider) {
    // The providers are only stored here; nothing is resolved until injectMembers runs.
    return new TabWebViewFragment_MembersInjector(gsonProvider, applicationDesignSettingsUseCaseProvider);
  }

  @Override
  public void injectMembers(TabWebViewFragment instance) {
    // A fresh get() on each provider per injection. Whether the same instances come back depends
    // on how the providers are scoped.
    injectGson(instance, gsonProvider.get());
    injectApplicationDesignSettingsUseCase(instance, applicationDesignSettingsUseCaseProvider.get());
  }

  public static void injectGson(TabWebViewFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplicationDesignSettingsUseCase(TabWebViewFragment instance,
      GetApplicationDesignSettingsUseCase applicationDesignSettingsUseCase) {
    instance.applicationDesignSettingsUseCase = applicationDesignSettingsUseCase;
  }
}
