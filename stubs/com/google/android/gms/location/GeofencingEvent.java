// Stand-in for Play services location (com.google.android.gms:play-services-location), which needs the Google Play
// services app that this host lacks; only the members the app calls. A geofence event, read from the intent
// GeofencingClient sent.
package com.google.android.gms.location;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

public final class GeofencingEvent {
    static final String TRANSITION = "com.google.android.gms.location.geofence_transition";
    static final String FENCES = "com.google.android.gms.location.geofence_list";
    static final String LOCATION = "com.google.android.gms.location.geofence_location";

    private final int transition;
    private final List<Geofence> geofences;
    private final Location location;

    private GeofencingEvent(int transition, List<Geofence> geofences, Location location) {
        this.transition = transition;
        this.geofences = geofences;
        this.location = location;
    }

    /** The event the intent carries, or null when it carries none. */
    public static GeofencingEvent fromIntent(Intent intent) {
        if (intent == null || !intent.hasExtra(TRANSITION)) return null;
        ArrayList<Bundle> packed = intent.getParcelableArrayListExtra(FENCES, Bundle.class);
        List<Geofence> geofences = null;
        if (packed != null) {
            geofences = new ArrayList<>();
            for (Bundle b : packed) {
                geofences.add(new Geofence.Circle(b.getString("id"), b.getDouble("latitude"), b.getDouble("longitude"),
                    b.getFloat("radius"), b.getInt("transitions"), b.getLong("expiration")));
            }
        }
        return new GeofencingEvent(intent.getIntExtra(TRANSITION, -1), geofences,
            intent.getParcelableExtra(LOCATION, Location.class));
    }

    static Bundle pack(Geofence.Circle c) {
        Bundle b = new Bundle();
        b.putString("id", c.requestId);
        b.putDouble("latitude", c.latitude);
        b.putDouble("longitude", c.longitude);
        b.putFloat("radius", c.radius);
        b.putInt("transitions", c.transitionTypes);
        b.putLong("expiration", c.expiration);
        return b;
    }

    /** GeofencingClient sends transitions only, no errors. */
    public boolean hasError() {
        return false;
    }

    public int getErrorCode() {
        return -1;
    }

    public int getGeofenceTransition() {
        return transition;
    }

    public List<Geofence> getTriggeringGeofences() {
        return geofences;
    }

    public Location getTriggeringLocation() {
        return location;
    }
}
