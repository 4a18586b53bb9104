/*
 * A single viewportChanged flag links the two sides: onSurfaceChanged and onDisplayChanged set it,
 * and updateSessionIfNeeded sends rotation and size together, then clears it. Display callbacks
 * arrive only between onResume and onPause.
 */
package com.google.ar.core.common.helpers;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;
import android.view.WindowManager;

import com.google.ar.core.Session;

/**
 * Keeps the AR session told of the screen's rotation and the GL surface size: both are recorded
 * when they change and handed to the session before the next frame is updated.
 * (The app's own copy of ARCore's sample helper.)
 */
public final class DisplayRotationHelper implements DisplayManager.DisplayListener {
    private final DisplayManager displayManager;
    private final Display display;
    private boolean viewportChanged;
    private int viewportWidth;
    private int viewportHeight;

    public DisplayRotationHelper(Context context) {
        displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The default display is looked up once here; getRotation and updateSessionIfNeeded read
        // its current rotation at call time.
        display = windowManager.getDefaultDisplay();
    }

    /** Starts following display changes (call from onResume). */
    public void onResume() {
        // A null handler delivers the callbacks on the looper of the thread that registers,
        // normally the UI thread.
        displayManager.registerDisplayListener(this, null);
    }

    /** Stops following display changes (call from onPause). */
    public void onPause() {
        displayManager.unregisterDisplayListener(this);
    }

    /** Records the new GL surface size (call from the renderer's onSurfaceChanged). */
    public void onSurfaceChanged(int width, int height) {
        viewportWidth = width;
        viewportHeight = height;
        viewportChanged = true;
    }

    /** Hands a changed rotation or size to the session (call on the GL thread before session.update()). */
    public void updateSessionIfNeeded(Session session) {
        // With no session yet the flag stays set, so the pending geometry is sent once a session
        // is passed in.
        if (session != null && viewportChanged) {
            session.setDisplayGeometry(display.getRotation(), viewportWidth, viewportHeight);
            viewportChanged = false;
        }
    }

    public int getRotation() {
        return display.getRotation();
    }

    @Override
    public void onDisplayAdded(int displayId) {
    }

    @Override
    public void onDisplayRemoved(int displayId) {
    }

    @Override
    public void onDisplayChanged(int displayId) {
        // A change to any display sets the flag, and the stored width and height are then sent
        // again with the rotation read at that time.
        viewportChanged = true;
    }
}
