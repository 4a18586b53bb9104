// Stand-in for ARCore (com.google.ar:core), not served here; there is no AR device: a Session cannot be made.
// One camera picture with what was tracked in it; there are none here.
package com.google.ar.core;

import android.view.MotionEvent;

import java.nio.FloatBuffer;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class Frame {
    private final Camera camera = new Camera();
    private final LightEstimate lightEstimate = new LightEstimate();

    Frame() {
    }

    public Camera getCamera() {
        return camera;
    }

    public <T extends Trackable> Collection<T> getUpdatedTrackables(Class<T> filterType) {
        return Collections.emptyList();
    }

    /**
     * Always empty, whatever the touch; ARCore returns hits on tracked planes and points.
     */
    public List<HitResult> hitTest(MotionEvent motionEvent) {
        return Collections.emptyList();
    }

    public LightEstimate getLightEstimate() {
        return lightEstimate;
    }

    public boolean hasDisplayGeometryChanged() {
        return false;
    }

    /** Maps texture coordinates of the full view to those of the camera picture (unchanged here). */
    public void transformDisplayUvCoords(FloatBuffer uvCoords, FloatBuffer outUvCoords) {
        outUvCoords.put(uvCoords.duplicate());
        outUvCoords.rewind();
    }
}
