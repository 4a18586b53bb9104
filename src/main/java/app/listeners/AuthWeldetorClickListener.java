/*
 * Dispatches clicks on an integer kind to one of three actions. Kind 0 sends a link action, built
 * from a vertical item B blueprint's action and tracking data, to an atom interface. Kind 1 asks
 * the router to restart the app from the auth activity, then dismisses the snackbar held in a
 * shared mutable reference if one is present. Any other kind opens the barcode reader activity
 * from the weldetor fragment and asks for its result. The stored objects are cast per branch at
 * click time.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import li.yapp.sdk.config.YLRouter;
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemBViewBlueprint;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity;
import li.yapp.sdk.features.weldetor.presentation.view.YLWeldetorFragment;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;

public final class AuthWeldetorClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Holds the second object of the pair, which each branch casts to its own type: a blueprint, a
     * snackbar reference, or a fragment.
     */
    public final Object second;
    public final Object first;

    public AuthWeldetorClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AtomInterface atomInterface = (AtomInterface) this.first;
                VerticalItemBViewBlueprint verticalItemBViewBlueprint = (VerticalItemBViewBlueprint) this.second;
                Intrinsics.checkNotNullParameter(atomInterface, "$atomInterface");
                Intrinsics.checkNotNullParameter(verticalItemBViewBlueprint, "$verticalItemBViewBlueprint");
                atomInterface.event(new AtomInterface.Event.LinkAction(verticalItemBViewBlueprint.getAction(), verticalItemBViewBlueprint.getActionEventTracking()));
                return;
            case 1:
                YLAuthActivity activity = (YLAuthActivity) this.first;
                // The snackbar is held in a Kotlin ObjectRef, so this branch reads whatever
                // snackbar the reference holds at click time rather than when the listener was
                // made.
                ObjectRef snackbarRef = (ObjectRef) this.second;
                YLAuthActivity.Companion companion = YLAuthActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(snackbarRef, "$snackbar");
                // The restart is requested before the snackbar is dismissed. If the reference
                // holds null, the dismiss is skipped and the click still counts as handled.
                YLRouter.Companion.restartApp(activity);
                BaseTransientBottomBar bar = (Snackbar) snackbarRef.element;
                if (bar != null) {
                    bar.dismiss();
                    return;
                }
                return;
            default:
                Context context = (Context) this.first;
                Fragment fragment = (YLWeldetorFragment) this.second;
                YLWeldetorFragment.Companion companion2 = YLWeldetorFragment.Companion;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The scanner's reply comes back to this fragment's onActivityResult with request
                // code 2, so code that reads the scan must check for that value.
                fragment.startActivityForResult(new Intent(context, YLBarcodeReaderActivity.class), 2);
                return;
        }
    }
}
