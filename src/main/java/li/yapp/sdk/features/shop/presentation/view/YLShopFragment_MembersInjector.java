/*
 * Injects YLShopFragment's single dependency, the application design settings use case. It takes
 * the use case from the held provider and writes it straight into the fragment's field.
 */
package li.yapp.sdk.features.shop.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;

public final class YLShopFragment_MembersInjector implements MembersInjector<YLShopFragment> {
  public final Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider;

  public YLShopFragment_MembersInjector(
      Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider) {
    this.designSettingsUseCaseProvider = designSettingsUseCaseProvider;
  }

  public static MembersInjector<YLShopFragment> create(
      Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider) {
    return new YLShopFragment_MembersInjector(designSettingsUseCaseProvider);
  }

  @Override
  public void injectMembers(YLShopFragment instance) {
    // A new provider get() call happens on each injection, and whether that returns a shared use
    // case depends on the binding.
    injectDesignSettingsUseCase(instance, designSettingsUseCaseProvider.get());
  }

  public static void injectDesignSettingsUseCase(YLShopFragment instance,
      GetApplicationDesignSettingsUseCase designSettingsUseCase) {
    // Direct assignment needs the field to be reachable from this package rather than private.
    instance.designSettingsUseCase = designSettingsUseCase;
  }
}
