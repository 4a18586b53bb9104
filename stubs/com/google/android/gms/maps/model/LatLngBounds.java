// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps), which needs the Google Play services
// app that this host lacks and draws with its renderer; only the members the app calls. A box between two corners.
package com.google.android.gms.maps.model;

public final class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    /**
     * Accepts a south above the north without the SDK's IllegalArgumentException.
     */
    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }
}
