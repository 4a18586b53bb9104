/*
 * Handles a tap on a share-menu row by looking up the share item at the tapped position. When all
 * storage permissions are granted, the item is shared right away; otherwise the permissions are
 * requested first, with a SharePermissionCallback built from the activity, the dialog and the
 * item.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.core.presentation.view.dialog.YLShareMenuDialog;
import li.yapp.sdk.model.YLShareItem;

import kotlin.jvm.internal.Intrinsics;

public final class ShareMenuItemClickListener implements AdapterView.OnItemClickListener {

    public final YLShareMenuDialog dialog;

    public ShareMenuItemClickListener(final YLShareMenuDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(final AdapterView adapterView, final View view, final int n, final long n2) {
        final YLShareMenuDialog.Companion companion = YLShareMenuDialog.Companion;
        final YLShareMenuDialog dialog = this.dialog;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
        final FragmentActivity activity = dialog.getActivity();
        // A dialog not attached to an activity ignores the tap.
        if (activity != null) {
            final FragmentActivity fragmentActivity = activity;
            // The adapter position indexes the dialog's share item list directly; a position
            // outside the list throws, and a null element fails the not-null check.
            final Object value = dialog.shareItems.get(n);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "listItems[position]");
            final YLShareItem item = (YLShareItem) value;
            final PermissionManager permissionManager = dialog.getPermissionManager();
            final List<PermissionManager.Permission> permissions = dialog.storagePermissions;
            // Every permission must be granted; if even one is missing, the whole list is sent to
            // be requested.
            if (permissionManager.checkPermissionStates(permissions).getAllGranted()) {
                dialog.onShareItemSelected(item.getTitle(), fragmentActivity);
            }
            else {
                dialog.getPermissionManager().requestPermissions(permissions, new SharePermissionCallback(fragmentActivity, dialog, item));
            }

        }
    }
}
