// Stand-in for Play services location (com.google.android.gms:play-services-location), which needs the Google Play
// services app that this host lacks; only the members the app calls. The names of status codes.
package com.google.android.gms.location;

import com.google.android.gms.common.api.CommonStatusCodes;

public final class GeofenceStatusCodes {
    private GeofenceStatusCodes() {
    }

    public static String getStatusCodeString(int code) {
        // Geofence-specific codes are not named here, unlike the library.
        return CommonStatusCodes.getStatusCodeString(code);
    }
}
