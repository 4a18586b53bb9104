// Stand-in for Play services location (com.google.android.gms:play-services-location), which needs the Google Play
// services app that this host lacks; only the members the app calls. The fixes of one location update.
package com.google.android.gms.location;

import android.location.Location;
import java.util.List;

public final class LocationResult {
    private final List<Location> locations;

    private LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public static LocationResult create(List<Location> locations) {
        return new LocationResult(locations);
    }

    public List<Location> getLocations() {
        return locations;
    }
}
