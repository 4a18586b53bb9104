/*
 * Fills YLCustomDetailFragment's ad ID manager and permission manager fields. injectMembers draws
 * from each provider in a fixed order, ad ID manager first, and writes the fields directly. The
 * static setters assign one field from a value the caller already holds.
 */
package li.yapp.sdk.features.webview.presentation.view;

import javax.inject.Provider;

import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.model.YLAdIDManager;

import dagger.MembersInjector;

public final class YLCustomDetailFragment_MembersInjector implements MembersInjector<YLCustomDetailFragment> {
  public final Provider<YLAdIDManager> ylAdIdManagerProvider;

  public final Provider<PermissionManager> permissionManagerProvider;

  public YLCustomDetailFragment_MembersInjector(Provider<YLAdIDManager> ylAdIdManagerProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    this.ylAdIdManagerProvider = ylAdIdManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  public static MembersInjector<YLCustomDetailFragment> create(
      Provider<YLAdIDManager> ylAdIdManagerProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    // Returns a new injector; the providers are not called here.
    return new YLCustomDetailFragment_MembersInjector(ylAdIdManagerProvider, permissionManagerProvider);
  }

  @Override
  public void injectMembers(YLCustomDetailFragment instance) {
    // This call order, not the order the setters are declared in, decides which provider is asked
    // first.
    injectYlAdIdManager(instance, ylAdIdManagerProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
  }

  public static void injectPermissionManager(YLCustomDetailFragment instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  public static void injectYlAdIdManager(YLCustomDetailFragment instance,
      YLAdIDManager ylAdIdManager) {
    instance.ylAdIdManager = ylAdIdManager;
  }
}
