/*
 * Touch handler for the circle-fade home screen: each touch clears the fragment's looping flag,
 * sets transitionProgress to 1.0, and passes the event to the fragment's gesture detector when one
 * is set.
 */
package listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeCircleFadeFragment;

public final class CircleFadeTouchListener implements View.OnTouchListener {
    public final YLHomeCircleFadeFragment fragment;

    public CircleFadeTouchListener(YLHomeCircleFadeFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        YLHomeCircleFadeFragment fragment = this.fragment;
        fragment.looping = false;
        fragment.transitionProgress = 1.0d;
        GestureDetector gestureDetector = fragment.gestureDetector;
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(motionEvent);
        }
        // Returning true consumes every event, so the rest of the gesture keeps reaching this
        // listener even when no detector exists.
        return true;
    }
}
