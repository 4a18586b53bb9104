/*
 * Holds the shop map fragment and the GoogleMap as the GoogleMap.b_2 that MapReadyCallback
 * registers through m0.
 */
package li.yapp.sdk.features.shop.presentation.view;

import com.google.android.gms.maps.GoogleMap;

public final class MapEventBinder implements GoogleMap.b_2 {
    public final YLShopMapFragment fragment;
    public final GoogleMap map;

    public MapEventBinder(YLShopMapFragment fragment, GoogleMap map) {
        this.fragment = fragment;
        this.map = map;
    }
}
