/*
 * Sends the back key on the photo frame screen to the fragment's view model and consumes it.
 */
package app.photoframe;

import android.view.KeyEvent;
import android.view.View;

import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FrameKeyListener implements View.OnKeyListener {

    public final YLPhotoFrameFragment fragment;

    public FrameKeyListener(YLPhotoFrameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        YLPhotoFrameFragment.Companion companion = YLPhotoFrameFragment.Companion;
        YLPhotoFrameFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Anything but a back-key release returns false so it is not consumed.
        if (keyEvent.getAction() != KeyEvent.ACTION_UP || keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        // Only the release of the back key reaches the view model, so one press calls onKey once;
        // returning true marks the event as consumed.
        fragment.getViewModel().onKey();
        return true;
    }
}
