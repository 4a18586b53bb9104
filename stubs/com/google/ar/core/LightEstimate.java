// Stand-in for ARCore (com.google.ar:core), not served here; there is no AR device: a Session cannot be made.
package com.google.ar.core;

public class LightEstimate {
    LightEstimate() {
    }

    /** Neutral light: no correction (1, 1, 1) at full intensity. */
    public void getColorCorrection(float[] colorCorrection, int offset) {
        colorCorrection[offset] = 1f;
        colorCorrection[offset + 1] = 1f;
        colorCorrection[offset + 2] = 1f;
        colorCorrection[offset + 3] = 1f;
    }
}
