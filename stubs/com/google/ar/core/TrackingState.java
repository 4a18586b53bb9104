// Stand-in for ARCore (com.google.ar:core), not served here; there is no AR device: a Session cannot be made.
package com.google.ar.core;

public enum TrackingState {
    TRACKING,
    PAUSED,
    STOPPED
}
