/*
 * Handles keys for the image pager dialog: a back-key press dismisses the fragment's
 * dialogFragment and consumes the event, and every other key or action returns false so normal
 * handling goes on.
 */
package app.valvilia.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

import li.yapp.sdk.features.valvilia.presentation.view.dialog.YLValviLiaImagePagerDialog;

import kotlin.jvm.internal.Intrinsics;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final YLValviLiaImagePagerDialog.YLValviLiaImageFragment fragment;

    public BackKeyListener(YLValviLiaImagePagerDialog.YLValviLiaImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        YLValviLiaImagePagerDialog.YLValviLiaImageFragment.Companion companion = YLValviLiaImagePagerDialog.YLValviLiaImageFragment.Companion;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // Only the down event is consumed, so the matching up event cannot dismiss twice.
        if(keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        YLValviLiaImagePagerDialog dialogFragment = this.fragment.dialogFragment;
        if(dialogFragment != null) {
            dialogFragment.dismiss();
            return true;
        }
        // A back press that comes before dialogFragment is assigned raises an
        // uninitialised-property exception instead of being ignored.
        Intrinsics.throwUninitializedPropertyAccessException("dialogFragment");
        throw null;
    }
}
