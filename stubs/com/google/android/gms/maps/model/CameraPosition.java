// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps), which needs the Google Play services
// app that this host lacks and draws with its renderer; only the members the app calls. Where the camera looks from.
package com.google.android.gms.maps.model;

/**
 * Compares by identity here; the SDK's CameraPosition overrides equals.
 */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }
}
