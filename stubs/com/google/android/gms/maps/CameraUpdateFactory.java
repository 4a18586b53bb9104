// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps), which needs the Google Play services
// app that this host lacks and draws with its renderer; only the members the app calls. The camera changes: to a position, and to
// the view of bounds (Web Mercator, a world 256 dp wide at zoom 0, inside the map's size less its padding; a map
// not laid out yet only centres on them).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private static final float MAX_ZOOM = 21f;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate() {
            @Override
            CameraPosition moved(GoogleMap map, CameraPosition from) {
                return position;
            }
        };
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate() {
            @Override
            CameraPosition moved(GoogleMap map, CameraPosition from) {
                double south = mercator(bounds.southwest.latitude), north = mercator(bounds.northeast.latitude);
                double west = bounds.southwest.longitude, east = bounds.northeast.longitude;
                if (east < west) east += 360;
                LatLng centre = new LatLng(Math.toDegrees(Math.atan(Math.sinh((south + north) / 2))), (west + east) / 2);
                // A map with no width yet is only centred on the bounds at its old zoom here,
                // where the Google Maps SDK throws IllegalStateException.
                if (map.view.getWidth() == 0) return new CameraPosition(centre, from.zoom, 0f, 0f); // no size to fit yet
                float density = map.view.getResources().getDisplayMetrics().density;
                double width = map.view.getWidth() - map.padding[0] - map.padding[2] - 2.0 * padding;
                double height = map.view.getHeight() - map.padding[1] - map.padding[3] - 2.0 * padding;
                double worldWidth = 256 * density;
                double zoom = Math.min(log2(width / (worldWidth * (east - west) / 360)),
                        log2(height / (worldWidth * (north - south) / (2 * Math.PI))));
                return new CameraPosition(centre, (float) Math.max(0, Math.min(MAX_ZOOM, zoom)), 0f, 0f);
            }
        };
    }

    private static double mercator(double latitude) {
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
    }

    private static double log2(double x) {
        return Math.log(x) / Math.log(2);
    }
}
