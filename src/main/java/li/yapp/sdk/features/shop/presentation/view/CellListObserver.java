/*
 * Reacts to a new shop-cell list from the fragment's view model. It puts the list into the
 * fragment's adapter, moves the shop pager to the view model's current index, and then either
 * selects the current cell or clears the markers, depending on whether the fragment is resumed.
 * Last, it shows the map if the map fragment and the GoogleMap already exist. MapReadyCallback
 * handles the opposite order, where the list arrives before the map.
 */
package li.yapp.sdk.features.shop.presentation.view;

import androidx.lifecycle.Observer;

import java.util.List;

import li.yapp.sdk.databinding.FragmentShopMapBinding;
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData;

import kotlin.jvm.internal.Intrinsics;

public final class CellListObserver implements Observer {
    public final YLShopMapFragment fragment;

    public CellListObserver(YLShopMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        final List items = (List) t;

        final YLShopMapFragment this$0 = fragment;

        // A null list skips the adapter and pager update, but the map check at the end still runs.
        if (items != null) {
            YLShopMapFragment.MyAdapter adapter = this$0.adapter;
            if (adapter != null) {
                adapter.setListItems(items);
                adapter.notifyDataSetChanged();
                FragmentShopMapBinding binding = this$0.binding;
                if (binding != null) {
                    binding.shopList.setCurrentItem(this$0.getViewModel().getCurrentIndex());
                    YLShopDetailData cell = this$0.getViewModel().getCurrentCell();
                    // Marker work happens only in the Map transition type and only when a current
                    // cell exists.
                    if (cell != null && this$0.getMapTransitionType() == YLShopFragment.MapTransitionType.Map) {
                        if (this$0.isResumed()) {
                            this$0.selectCellById(cell.getId(), true);
                        } else {
                            this$0.clearMarkers();
                        }
                    }
                } else {
                    // An adapter with no binding throws UninitializedPropertyAccessException
                    // naming "binding".
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }

        // Both the map fragment and the GoogleMap must be set; MapReadyCallback sets googleMap.
        if (this$0.mapFragment != null) {
            if (this$0.googleMap != null) {
                this$0.showMap();
            }
        }
    }
}
