/*
 * Fills the permission manager, router and checkin use case fields of a GPSCheckinFragment for
 * dependency injection. injectMembers pulls one value from each held provider and hands it to a
 * static setter, which writes the field directly. The static setters can also be called alone with
 * values already at hand.
 */
package li.yapp.sdk.features.shop.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.features.shop.domain.usecase.CheckinUseCase;

public final class GPSCheckinFragment_MembersInjector implements MembersInjector<GPSCheckinFragment> {
  public final Provider<PermissionManager> permissionManagerProvider;

  public final Provider<Router> routerProvider;

  public final Provider<CheckinUseCase> useCaseProvider;

  public GPSCheckinFragment_MembersInjector(Provider<PermissionManager> permissionManagerProvider,
      Provider<Router> routerProvider, Provider<CheckinUseCase> useCaseProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.routerProvider = routerProvider;
    this.useCaseProvider = useCaseProvider;
  }

  public static MembersInjector<GPSCheckinFragment> create(
      Provider<PermissionManager> permissionManagerProvider, Provider<Router> routerProvider,
      Provider<CheckinUseCase> useCaseProvider) {
    return new GPSCheckinFragment_MembersInjector(permissionManagerProvider, routerProvider, useCaseProvider);
  }

  @Override
  public void injectMembers(GPSCheckinFragment instance) {
    // Fields are set in the order permission manager, router, then use case, and each value comes
    // from a new provider get() call on every injection.
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectUseCase(instance, useCaseProvider.get());
  }

  public static void injectPermissionManager(GPSCheckinFragment instance,
      PermissionManager permissionManager) {
    // These direct field writes need the fragment's fields to be visible from this package rather
    // than private.
    instance.permissionManager = permissionManager;
  }

  public static void injectRouter(GPSCheckinFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectUseCase(GPSCheckinFragment instance, CheckinUseCase useCase) {
    instance.useCase = useCase;
  }
}
