/*
 * Routes one view click to one of four actions, chosen by an integer code fixed at construction.
 * Code 0 reloads a detail fragment, 1 runs a search sort item's click callback, 2 dismisses a GPS
 * dialog, and any other value dismisses a photo pager dialog. The untyped target is cast to the
 * type that matches the code, so each code must be paired with the right object or the cast throws
 * when the click arrives.
 */
package app.valvilia.search;

import android.view.View;

import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDetailFragment;
import li.yapp.sdk.features.valvilia.presentation.view.item.SearchSortItem;
import li.yapp.sdk.features.shop.presentation.view.YLGPSDialog;
import li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoPagerDialog;

public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ActionClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        if (type == 0) {
            YLValviLiaDetailFragment detailFragment = (YLValviLiaDetailFragment) this.target;
            YLValviLiaDetailFragment.Companion companion = YLValviLiaDetailFragment.Companion;
            detailFragment.reloadData();
        } else if (type == 1) {
            SearchSortItem searchSortItem = (SearchSortItem) this.target;
            SearchSortItem.Companion companion2 = SearchSortItem.Companion;
            searchSortItem.onClick.invoke();
        } else if (type == 2) {
            YLGPSDialog gpsDialog = (YLGPSDialog) this.target;
            YLGPSDialog.Companion companion3 = YLGPSDialog.Companion;
            gpsDialog.dismiss();
        } else {
            YLPhotoPagerDialog photoPagerDialog = (YLPhotoPagerDialog) this.target;
            YLPhotoPagerDialog.Companion companion4 = YLPhotoPagerDialog.Companion;
            photoPagerDialog.dismiss();
        }
    }
}
