// Stand-in for Play services location (com.google.android.gms:play-services-location), which needs the Google Play
// services app that this host lacks; only the members the app calls. The location requests whose system settings are
// checked (any request is met while a location provider is on).
package com.google.android.gms.location;

public final class LocationSettingsRequest {
    public static final class Builder {
        /**
         * Ignored here; the library keeps it for the check.
         */
        public Builder addLocationRequest(LocationRequest request) {
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}
