// Stand-in for ARCore (com.google.ar:core), not served here; there is no AR device: a Session cannot be made.
// An image of the database found in the camera picture; never found here.
package com.google.ar.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AugmentedImage implements Trackable {
    private final List<Anchor> anchors = new ArrayList<>();

    AugmentedImage() {
    }

    /**
     * Always STOPPED here, as no image is tracked; ARCore reports each image's real state.
     */
    @Override
    public TrackingState getTrackingState() {
        return TrackingState.STOPPED;
    }

    public int getIndex() {
        return -1;
    }

    public String getName() {
        return "";
    }

    public Pose getCenterPose() {
        return new Pose();
    }

    public float getExtentX() {
        return 0f;
    }

    public float getExtentZ() {
        return 0f;
    }

    @Override
    public Collection<Anchor> getAnchors() {
        return new ArrayList<>(anchors);
    }

    @Override
    public Anchor createAnchor(Pose pose) {
        Anchor anchor = new Anchor(pose);
        anchors.add(anchor);
        return anchor;
    }
}
