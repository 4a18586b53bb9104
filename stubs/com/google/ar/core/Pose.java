// Stand-in for ARCore (com.google.ar:core), not served here; there is no AR device: a Session cannot be made.
// A position and orientation in the world; the identity here, as nothing is ever tracked.
package com.google.ar.core;

import android.opengl.Matrix;

public class Pose {
    Pose() {
    }

    public void toMatrix(float[] dest, int offset) {
        Matrix.setIdentityM(dest, offset);
    }
}
