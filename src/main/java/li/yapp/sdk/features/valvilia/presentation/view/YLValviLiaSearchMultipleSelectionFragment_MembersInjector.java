/*
 * Holds a single provider of the design settings use case. injectMembers fetches one instance per
 * call and passes it to a public static setter that writes the fragment's field.
 */
package li.yapp.sdk.features.valvilia.presentation.view;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;

import javax.inject.Provider;
import dagger.MembersInjector;

/**
 * Sets the design settings use case field of YLValviLiaSearchMultipleSelectionFragment.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class YLValviLiaSearchMultipleSelectionFragment_MembersInjector implements MembersInjector<YLValviLiaSearchMultipleSelectionFragment> {
  // Not consulted at construction; get() is deferred to each injectMembers call.
  public final Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider;

  public YLValviLiaSearchMultipleSelectionFragment_MembersInjector(
      Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider) {
    this.applicationDesignSettingsUseCaseProvider = applicationDesignSettingsUseCaseProvider;
  }

  public static MembersInjector<YLValviLiaSearchMultipleSelectionFragment> create(
      Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider) {
    // Same result as the constructor, exposed as a static entry point.
    return new YLValviLiaSearchMultipleSelectionFragment_MembersInjector(applicationDesignSettingsUseCaseProvider);
  }

  @Override
  public void injectMembers(YLValviLiaSearchMultipleSelectionFragment instance) {
    // A fresh get() on each injection; whether the use case is shared depends on the provider's
    // binding.
    injectApplicationDesignSettingsUseCase(instance, applicationDesignSettingsUseCaseProvider.get());
  }

  public static void injectApplicationDesignSettingsUseCase(
      YLValviLiaSearchMultipleSelectionFragment instance,
      GetApplicationDesignSettingsUseCase applicationDesignSettingsUseCase) {
    // Replaces any earlier value without checks, null included.
    instance.applicationDesignSettingsUseCase = applicationDesignSettingsUseCase;
  }
}
