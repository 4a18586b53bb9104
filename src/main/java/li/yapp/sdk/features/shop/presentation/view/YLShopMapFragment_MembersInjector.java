/*
 * Injects YLShopMapFragment's permission manager and design settings use case. Each comes from its
 * own provider and is written straight into the fragment's field by a static setter, which can
 * also be used on its own.
 */
package li.yapp.sdk.features.shop.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.core.presentation.PermissionManager;

public final class YLShopMapFragment_MembersInjector implements MembersInjector<YLShopMapFragment> {
  public final Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  /**
   * The providers are stored unresolved, and nothing is fetched until injectMembers runs.
   */
  public YLShopMapFragment_MembersInjector(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.designSettingsUseCaseProvider = designSettingsUseCaseProvider;
  }

  public static MembersInjector<YLShopMapFragment> create(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<GetApplicationDesignSettingsUseCase> designSettingsUseCaseProvider) {
    return new YLShopMapFragment_MembersInjector(permissionManagerProvider, designSettingsUseCaseProvider);
  }

  @Override
  public void injectMembers(YLShopMapFragment instance) {
    // The permission manager is injected first, then the design settings, and each is fetched from
    // its provider again on every call.
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectDesignSettingsUseCase(instance, designSettingsUseCaseProvider.get());
  }

  public static void injectDesignSettingsUseCase(YLShopMapFragment instance,
      GetApplicationDesignSettingsUseCase designSettingsUseCase) {
    // These direct field writes need the fragment's fields to be visible from this package rather
    // than private.
    instance.designSettingsUseCase = designSettingsUseCase;
  }

  public static void injectPermissionManager(YLShopMapFragment instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }
}
