// Stand-in for Play services location (com.google.android.gms:play-services-location), which needs the Google Play
// services app that this host lacks; only the members the app calls. The geofencing client. The device's fences (Play
// services keeps them outside the app's process) are watched against every fix of Android's LocationManager (its
// passive provider): when a fix crosses a fence's edge in a direction the fence reports, its PendingIntent is sent,
// filled in with the transition, the fences crossed and the fix (one intent per PendingIntent and transition), as
// GeofencingEvent reads them. A fence the device is inside when it is added (at its last known position) or at its first
// fix is entered (the initial trigger); a fence past its expiry ends.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GeofencingClient {
    private static Fences device;
    private final Fences fences;

    GeofencingClient(Context context) {
        Context app = context.getApplicationContext();
        if (device == null || device.app != app) device = new Fences(app);
        fences = device;
    }

    /** Adds the fences (one with the id of a kept fence replaces it) and starts watching. */
    public Task<Void> addGeofences(GeofencingRequest request, PendingIntent intent) {
        // There is no limit here on the number of fences, while the library refuses more than 100
        // per app.
        for (Geofence g : request.getGeofences()) fences.byId.put(g.getRequestId(), new Fence((Geofence.Circle) g, intent));
        fences.watch();
        // The new fences are checked at once against the device's last known position, as Play services does
        Location last = fences.app.getSystemService(LocationManager.class).getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
        if (last != null) new Handler(Looper.getMainLooper()).post(() -> fences.onLocationChanged(last));
        return Tasks.forResult(null);
    }

    public Task<Void> removeGeofences(List<String> requestIds) {
        fences.byId.keySet().removeAll(requestIds);
        return Tasks.forResult(null);
    }

    private static final class Fence {
        final Geofence.Circle circle;
        final PendingIntent intent;
        Boolean inside; // unknown until the first fix
        int crossed;

        Fence(Geofence.Circle circle, PendingIntent intent) {
            this.circle = circle;
            this.intent = intent;
        }
    }

    private static final class Fences implements LocationListener {
        final Context app;
        final Map<String, Fence> byId = new LinkedHashMap<>();
        private boolean watching;

        Fences(Context app) {
            this.app = app;
        }

        void watch() {
            if (watching) return;
            watching = true;
            app.getSystemService(LocationManager.class).requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 0L, 0f, this, Looper.getMainLooper());
        }

        @Override
        public void onLocationChanged(Location fix) {
            byId.values().removeIf(f -> f.circle.expiration != Geofence.NEVER_EXPIRE && SystemClock.elapsedRealtime() >= f.circle.expiration);
            float[] distance = new float[1];
            for (Fence f : byId.values()) {
                Location.distanceBetween(fix.getLatitude(), fix.getLongitude(), f.circle.latitude, f.circle.longitude, distance);
                boolean inside = distance[0] <= f.circle.radius;
                f.crossed = inside && !Boolean.TRUE.equals(f.inside) ? Geofence.GEOFENCE_TRANSITION_ENTER
                    : !inside && Boolean.TRUE.equals(f.inside) ? Geofence.GEOFENCE_TRANSITION_EXIT : 0;
                f.inside = inside;
            }
            for (int transition : new int[] {Geofence.GEOFENCE_TRANSITION_ENTER, Geofence.GEOFENCE_TRANSITION_EXIT}) {
                Map<PendingIntent, ArrayList<Bundle>> events = new LinkedHashMap<>();
                for (Fence f : byId.values()) {
                    if (f.crossed == transition && (f.circle.transitionTypes & transition) != 0) {
                        events.computeIfAbsent(f.intent, k -> new ArrayList<>()).add(GeofencingEvent.pack(f.circle));
                    }
                }
                events.forEach((intent, crossed) -> send(intent, new Intent().putExtra(GeofencingEvent.TRANSITION, transition)
                    .putParcelableArrayListExtra(GeofencingEvent.FENCES, crossed).putExtra(GeofencingEvent.LOCATION, fix)));
            }
        }

        private void send(PendingIntent intent, Intent event) {
            try {
                intent.send(app, 0, event);
            } catch (PendingIntent.CanceledException e) {
                byId.values().removeIf(f -> f.intent.equals(intent)); // the app is gone: its fences end
            }
        }
    }
}
