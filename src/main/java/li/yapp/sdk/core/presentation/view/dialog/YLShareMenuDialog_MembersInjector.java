package li.yapp.sdk.core.presentation.view.dialog;

import li.yapp.sdk.core.presentation.PermissionManager;

import ei.Provider;

import tg.a_2;

/**
 * Sets YLShareMenuDialog's permission manager from its Provider.
 */
public final class YLShareMenuDialog_MembersInjector implements a_2<YLShareMenuDialog> {
    public final Provider<PermissionManager> permissionManagerProvider;

    public YLShareMenuDialog_MembersInjector(Provider<PermissionManager> permissionManagerProvider) {
        this.permissionManagerProvider = permissionManagerProvider;
    }

    public static a_2<YLShareMenuDialog> create(Provider<PermissionManager> permissionManagerProvider) {
        return new YLShareMenuDialog_MembersInjector(permissionManagerProvider);
    }

    public static void injectPermissionManager(YLShareMenuDialog yLShareMenuDialog, PermissionManager permissionManager) {
        yLShareMenuDialog.permissionManager = permissionManager;
    }

    @Override
    public void injectMembers(YLShareMenuDialog yLShareMenuDialog) {
        // Reads from the provider each time injectMembers runs.
        injectPermissionManager(yLShareMenuDialog, this.permissionManagerProvider.get());
    }
}
