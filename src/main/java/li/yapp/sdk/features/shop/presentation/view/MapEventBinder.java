package li.yapp.sdk.features.shop.presentation.view;

import vb.a_2;

/**
 * Holds the fragment and its map for the map event callback it is registered as.
 */
public final class MapEventBinder implements a_2.b_2 {
    public final YLShopMapFragment fragment;
    public final a_2 map;

    public MapEventBinder(YLShopMapFragment fragment, a_2 map) {
        this.fragment = fragment;
        this.map = map;
    }
}
