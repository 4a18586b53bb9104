/*
 * Supplies a PermissionManager on demand. get() pulls the current Fragment from fragmentProvider
 * and passes it, with the module, to the static permissionManager helper, which calls the module
 * and rejects a null result.
 */
package li.yapp.sdk.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import li.yapp.sdk.core.presentation.PermissionManager;

public final class FragmentModule_PermissionManagerFactory implements Provider<PermissionManager> {
  public final FragmentModule module;

  public final Provider<Fragment> fragmentProvider;

  public FragmentModule_PermissionManagerFactory(FragmentModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PermissionManager get() {
    return permissionManager(module, fragmentProvider.get());
  }

  public static FragmentModule_PermissionManagerFactory create(FragmentModule module,
      Provider<Fragment> fragmentProvider) {
    return new FragmentModule_PermissionManagerFactory(module, fragmentProvider);
  }

  public static PermissionManager permissionManager(FragmentModule instance, Fragment fragment) {
    // checkNotNullFromProvides throws if the module method returns null, so neither get() nor
    // direct callers of this helper ever receive null.
    return Preconditions.checkNotNullFromProvides(instance.permissionManager(fragment));
  }
}
