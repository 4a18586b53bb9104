// Stand-in for ARCore (com.google.ar:core), not served here; there is no AR device: a Session cannot be made.
package com.google.ar.core;

public class HitResult {
    private final Trackable trackable;

    HitResult(Trackable trackable) {
        this.trackable = trackable;
    }

    public Trackable getTrackable() {
        return trackable;
    }
}
