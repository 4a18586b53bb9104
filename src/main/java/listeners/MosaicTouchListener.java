/*
 * Touch handler for the mosaic home screen: each touch clears the fragment's autoPlay flag, sets
 * zoomScale to 1.0, and passes the event to its gesture detector if one is set.
 */
package listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeMosaicFragment;

public final class MosaicTouchListener implements View.OnTouchListener {
    public final YLHomeMosaicFragment fragment;

    public MosaicTouchListener(YLHomeMosaicFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        YLHomeMosaicFragment fragment = this.fragment;
        fragment.autoPlay = false;
        fragment.zoomScale = 1.0d;
        GestureDetector gestureDetector = fragment.gestureDetector;
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(motionEvent);
        }
        // Always returning true keeps later events of the same gesture coming to this listener.
        return true;
    }
}
