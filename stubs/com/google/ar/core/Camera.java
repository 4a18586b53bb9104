// Stand-in for ARCore (com.google.ar:core), not served here; there is no AR device: a Session cannot be made.
package com.google.ar.core;

import android.opengl.Matrix;

public class Camera {
    Camera() {
    }

    public TrackingState getTrackingState() {
        return TrackingState.STOPPED;
    }

    /**
     * Gives the identity, ignoring near and far, unlike ARCore's perspective projection.
     */
    public void getProjectionMatrix(float[] dest, int offset, float near, float far) {
        Matrix.setIdentityM(dest, offset);
    }

    public void getViewMatrix(float[] dest, int offset) {
        Matrix.setIdentityM(dest, offset);
    }
}
