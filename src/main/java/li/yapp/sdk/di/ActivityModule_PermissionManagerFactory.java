package li.yapp.sdk.di;

import androidx.activity.r_2;
import androidx.fragment.app.t_2;

import ei.a_2;

import li.yapp.sdk.core.presentation.PermissionManager;

/**
 * Builds a PermissionManager from the module, using an activity supplied by the provider on every
 * get().
 */
public final class ActivityModule_PermissionManagerFactory implements a_2<PermissionManager> {
  public final ActivityModule module;

  public final a_2<t_2> provider;

  public ActivityModule_PermissionManagerFactory(ActivityModule module,
      a_2<t_2> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public PermissionManager get() {
    // The provider is queried on each call, so nothing is cached here.
    return permissionManager(module, provider.get());
  }

  public static ActivityModule_PermissionManagerFactory create(ActivityModule module,
      a_2<t_2> provider) {
    return new ActivityModule_PermissionManagerFactory(module, provider);
  }

  /**
   * A static form so callers can build the value without a factory instance.
   */
  public static PermissionManager permissionManager(ActivityModule instance,
      t_2 permissionsActivity) {
    PermissionManager manager = instance.permissionManager(permissionsActivity);
    // The module's result passes through r_2.l before it is returned.
    r_2.l(manager);
    return manager;
  }
}
