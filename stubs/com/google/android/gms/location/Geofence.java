// Stand-in for Play services location (com.google.android.gms:play-services-location), which needs the Google Play
// services app that this host lacks; only the members the app calls. A geofence: a circle around a point and the
// transitions across its edge that are reported.
package com.google.android.gms.location;

import android.os.SystemClock;

public interface Geofence {
    long NEVER_EXPIRE = -1L;
    int GEOFENCE_TRANSITION_ENTER = 1;
    int GEOFENCE_TRANSITION_EXIT = 2;

    String getRequestId();

    final class Builder {
        private String requestId;
        private double latitude;
        private double longitude;
        private float radius;
        private int transitionTypes;
        private long expiration = NEVER_EXPIRE;

        public Builder setRequestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        public Builder setCircularRegion(double latitude, double longitude, float radius) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.radius = radius;
            return this;
        }

        public Builder setExpirationDuration(long millis) {
            expiration = millis < 0 ? NEVER_EXPIRE : SystemClock.elapsedRealtime() + millis;
            return this;
        }

        public Builder setTransitionTypes(int transitionTypes) {
            this.transitionTypes = transitionTypes;
            return this;
        }

        /** Transitions are reported at the first fix that shows them, within any responsiveness. */
        public Builder setNotificationResponsiveness(int millis) {
            return this;
        }

        /**
         * No checks here; the library rejects a fence with no request id, region, transition types
         * or expiration set, while this one defaults to never expiring.
         */
        public Geofence build() {
            return new Circle(requestId, latitude, longitude, radius, transitionTypes, expiration);
        }
    }

    /** A built geofence; the end of its life in elapsed-realtime milliseconds, or NEVER_EXPIRE. */
    final class Circle implements Geofence {
        final String requestId;
        final double latitude;
        final double longitude;
        final float radius;
        final int transitionTypes;
        final long expiration;

        Circle(String requestId, double latitude, double longitude, float radius, int transitionTypes, long expiration) {
            this.requestId = requestId;
            this.latitude = latitude;
            this.longitude = longitude;
            this.radius = radius;
            this.transitionTypes = transitionTypes;
            this.expiration = expiration;
        }

        @Override
        public String getRequestId() {
            return requestId;
        }
    }
}
