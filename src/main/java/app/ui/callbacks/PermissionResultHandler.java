/*
 * Handles the result of the AR fragment's permission request. When any permission was refused, it
 * shows a message dialog built from the fragment's own error message resource, using the
 * fragment's activity, its child fragment manager and a retry action tied to the fragment. A fully
 * granted result does nothing.
 */
package app.ui.callbacks;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import dialogs.DialogRetryAction;

import kotlin.Unit;

import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.core.presentation.view.dialog.PermissionDialogManager;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreBaseFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the permission error dialog when not all requested permissions were granted.
 */
public final class PermissionResultHandler extends Lambda implements Function1 {
    public final YLARCoreBaseFragment fragment;
    public PermissionResultHandler(YLARCoreBaseFragment fragment) { super(1); this.fragment = fragment; }
    @Override public Object invoke(Object p1) {
        PermissionManager.PermissionRequestResult result = (PermissionManager.PermissionRequestResult) p1;
        Intrinsics.checkNotNullParameter(result, "result");
        if (!result.getAllGranted()) {
            PermissionDialogManager manager = PermissionDialogManager.INSTANCE;
            YLARCoreBaseFragment f = fragment;
            // requireActivity throws if the fragment is no longer attached, so this callback must
            // arrive while the fragment is added.
            FragmentActivity activity = f.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            // The dialog is handed the fragment's child fragment manager, not the activity's.
            FragmentManager fm = f.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fm, "childFragmentManager");
            // The fragment supplies the resource id, so each subclass can show its own message.
            String message = f.getString(f.getPermissionErrorMessageId());
            Intrinsics.checkNotNullExpressionValue(message, "getString(permissionErrorMessageId)");
            manager.showMessageDialog(activity, fm, null, message,
                    new DialogRetryAction(2, f));
        }
        // Returns Unit whether or not a dialog was shown.
        return Unit.INSTANCE;
    }
}
