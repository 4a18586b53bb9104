// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps), which needs the Google Play services
// app that this host lacks and draws with its renderer; only the members the app calls. The map's fragment: its view is a plain
// solid area (no tiles are drawn), and the map is handed to each getMapAsync callback on the main thread once the
// view is made.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A plain coloured View stands for the map here, where the Google Maps SDK shows a MapView
        // with tiles.
        map.view = new View(inflater.getContext());
        map.view.setBackgroundColor(0xFFE3E8D8);
        return map.view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        handOn();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        map.view = null;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        waiting.add(callback);
        if (map.view != null) handOn();
    }

    private void handOn() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (map.view == null) return;
            List<OnMapReadyCallback> callbacks = new ArrayList<>(waiting);
            waiting.clear();
            for (OnMapReadyCallback callback : callbacks) callback.onMapReady(map);
        });
    }
}
