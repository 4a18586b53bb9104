/*
 * Supplies a PermissionManager by passing the activity from the injected provider to
 * ActivityModule.permissionManager. No instance is kept here, so every get() asks the module
 * again.
 */
package li.yapp.sdk.di;

import dagger.internal.Preconditions;
import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;

import li.yapp.sdk.core.presentation.PermissionManager;

public final class ActivityModule_PermissionManagerFactory implements Provider<PermissionManager> {
  public final ActivityModule module;

  public final Provider<FragmentActivity> provider;

  public ActivityModule_PermissionManagerFactory(ActivityModule module,
      Provider<FragmentActivity> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public PermissionManager get() {
    // The provider is queried on each call, so the activity used is whatever the provider returns
    // at that moment.
    return permissionManager(module, provider.get());
  }

  public static ActivityModule_PermissionManagerFactory create(ActivityModule module,
      Provider<FragmentActivity> provider) {
    // Only stores the module and provider; neither is called until get().
    return new ActivityModule_PermissionManagerFactory(module, provider);
  }

  public static PermissionManager permissionManager(ActivityModule instance,
      FragmentActivity permissionsActivity) {
    PermissionManager manager = instance.permissionManager(permissionsActivity);
    // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(manager);
    // Reached only for a non-null manager, because the check above throws NullPointerException
    // when the module returns null.
    return manager;
  }
}
