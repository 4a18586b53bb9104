// Stand-in for Play services location (com.google.android.gms:play-services-location), which needs the Google Play
// services app that this host lacks; only the members the app calls. The fused location provider: answers from
// Android's LocationManager (its enabled providers). Only a test's own call, fail, makes the service fail a request.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class FusedLocationProviderClient {
    /** The failure each app's (its application context's) location service answers with: only tests add to them. */
    private static final Map<Context, Exception> FAILING = new WeakHashMap<>();

    private final Context app;
    private final LocationManager manager;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        app = context.getApplicationContext();
        manager = context.getSystemService(LocationManager.class);
    }

    /** Test hook: the location service of the app of context fails each later last-location request with failure. Tests only. */
    public static void fail(Context context, Exception failure) {
        synchronized (FAILING) {
            FAILING.put(context.getApplicationContext(), failure);
        }
    }

    /** The newest fix of the enabled providers, or null when none has one. */
    public Task<Location> getLastLocation() {
        synchronized (FAILING) {
            if (FAILING.containsKey(app)) return Tasks.forException(FAILING.get(app));
        }
        Location last = null;
        for (String provider : providers()) {
            Location l = manager.getLastKnownLocation(provider);
            if (l != null && (last == null || l.getElapsedRealtimeNanos() > last.getElapsedRealtimeNanos())) last = l;
        }
        return Tasks.forResult(last);
    }

    /** Each fix of the enabled providers, at most one per the request's interval, goes to the callback on the looper. */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        LocationListener listener = location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        listeners.put(callback, listener);
        for (String provider : providers()) manager.requestLocationUpdates(provider, request.getInterval(), 0f, listener, looper);
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) manager.removeUpdates(listener);
        return Tasks.forResult(null);
    }

    private List<String> providers() {
        List<String> providers = manager.getProviders(true);
        providers.remove(LocationManager.PASSIVE_PROVIDER);
        return providers;
    }
}
