// Stand-in for ARCore (com.google.ar:core), not served here; there is no AR device: a Session cannot be made.
package com.google.ar.core;

public class Anchor {
    private final Pose pose;
    private TrackingState trackingState = TrackingState.TRACKING;

    Anchor(Pose pose) {
        this.pose = pose;
    }

    public Pose getPose() {
        return pose;
    }

    public TrackingState getTrackingState() {
        return trackingState;
    }

    public void detach() {
        trackingState = TrackingState.STOPPED;
    }
}
