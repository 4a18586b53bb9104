/*
 * Touch handler for one vertical home-screen item: each touch records its entry as the fragment's
 * currentEntry, then passes the event to the fragment's gesture detector and consumes it.
 */
package listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeVerticalFragment;

public final class VerticalTouchListener implements View.OnTouchListener {
    public final YLHomeVerticalFragment fragment;
    public final YLHomeJSON.Entry entry;

    public VerticalTouchListener(YLHomeVerticalFragment fragment, YLHomeJSON.Entry entry) {
        this.fragment = fragment;
        this.entry = entry;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        YLHomeVerticalFragment fragment = this.fragment;
        YLHomeJSON.Entry entry = this.entry;
        // currentEntry is assigned before the detector sees the event, so it already holds this
        // entry while the event is processed.
        fragment.currentEntry = entry;
        GestureDetector gestureDetector = fragment.gestureDetector;
        if (gestureDetector == null) {
            // Unlike the circle-fade and mosaic listeners, this one treats a missing detector as
            // an error and throws Kotlin's uninitialized-property exception.
            Intrinsics.throwUninitializedPropertyAccessException("gestureDetector");
            throw null;
        }
        gestureDetector.onTouchEvent(motionEvent);
        return true;
    }
}
