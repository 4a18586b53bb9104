// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps), which needs the Google Play services
// app that this host lacks and draws with its renderer; only the members the app calls. A marker on a map, until it is removed.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private final List<Marker> map;
    private final MarkerOptions options;
    private Object tag;

    /** A marker of [options] that [map] (its markers) holds. */
    public Marker(List<Marker> map, MarkerOptions options) {
        this.map = map;
        this.options = options;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void remove() {
        map.remove(this);
    }
}
