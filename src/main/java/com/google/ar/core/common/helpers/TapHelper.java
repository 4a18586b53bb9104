/*
 * The gesture detector's tap callback is the only producer and poll the only consumer of the
 * shared ArrayBlockingQueue, which lets the UI and GL threads use it at the same time without
 * extra locking.
 */
package com.google.ar.core.common.helpers;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

/**
 * Collects single taps on a view (set as its touch listener) on the UI thread, so the GL thread can
 * take them one at a time with poll(). (The app's own copy of ARCore's sample helper.)
 */
public final class TapHelper implements View.OnTouchListener {
    /**
     * With 16 taps waiting, offer returns false and the newest tap is the one lost.
     */
    private static final int MAX_QUEUED_TAPS = 16;

    private final GestureDetector gestureDetector;
    private final BlockingQueue<MotionEvent> queuedSingleTaps = new ArrayBlockingQueue<>(MAX_QUEUED_TAPS);

    public TapHelper(Context context) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A copy is queued, since the framework reuses the event; taps beyond the queue's
                // size are dropped.
                queuedSingleTaps.offer(MotionEvent.obtain(e));
                return true;
            }

            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true for the down event makes onTouch claim the gesture, so the later
                // up event arrives and can become a tap.
                return true;
            }
        });
    }

    /** The oldest tap not yet taken, or null. */
    public MotionEvent poll() {
        // Never blocks; the returned event is the copy made by obtain.
        return queuedSingleTaps.poll();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return gestureDetector.onTouchEvent(motionEvent);
    }
}
