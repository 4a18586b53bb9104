/*
 * A Dagger members injector that sets YLShareMenuDialog's permissionManager field. injectMembers
 * asks the stored provider for a manager on each call and passes it to the static setter, which
 * callers can also use directly.
 */
package li.yapp.sdk.core.presentation.view.dialog;

import li.yapp.sdk.core.presentation.PermissionManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class YLShareMenuDialog_MembersInjector implements MembersInjector<YLShareMenuDialog> {
    /**
     * Asked on every injection; whether dialogs share a manager depends on the provider's binding.
     */
    public final Provider<PermissionManager> permissionManagerProvider;

    public YLShareMenuDialog_MembersInjector(Provider<PermissionManager> permissionManagerProvider) {
        this.permissionManagerProvider = permissionManagerProvider;
    }

    public static MembersInjector<YLShareMenuDialog> create(Provider<PermissionManager> permissionManagerProvider) {
        return new YLShareMenuDialog_MembersInjector(permissionManagerProvider);
    }

    public static void injectPermissionManager(YLShareMenuDialog yLShareMenuDialog, PermissionManager permissionManager) {
        yLShareMenuDialog.permissionManager = permissionManager;
    }

    @Override
    public void injectMembers(YLShareMenuDialog yLShareMenuDialog) {
        injectPermissionManager(yLShareMenuDialog, this.permissionManagerProvider.get());
    }
}
