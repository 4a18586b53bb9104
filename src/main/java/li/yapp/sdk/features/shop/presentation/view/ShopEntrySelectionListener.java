/*
 * Handles picking a shop from the shop list dialog during GPS checkin. The entry's analytics event
 * is sent first, then the checkin dialog opens for that shop.
 */
package li.yapp.sdk.features.shop.presentation.view;

import li.yapp.sdk.features.shop.domain.entity.CheckinShopData;

import kotlin.jvm.internal.Intrinsics;

public final class ShopEntrySelectionListener implements YLShopListDialog.OnShopEntrySelectedListener {
    public final GPSCheckinFragment fragment;

    public ShopEntrySelectionListener(GPSCheckinFragment gPSCheckinFragment) {
        this.fragment = gPSCheckinFragment;
    }

    @Override
    public final void onShopEntrySelected(CheckinShopData shopEntry) {
        // A null entry throws a NullPointerException here, before any analytics are sent.
        Intrinsics.checkNotNullParameter(shopEntry, "shopEntry");
        String str = GPSCheckinFragment.TAG;
        shopEntry.toString();
        CheckinShopData.AnalyticsEvent analytics = shopEntry.getAnalytics();
        GPSCheckinFragment gPSCheckinFragment = this.fragment;
        // The event goes out before the dialog is shown and uses the analytics attached to the
        // chosen entry.
        gPSCheckinFragment.sendEventForGPSCheckin(analytics);
        gPSCheckinFragment.showCheckinDialog(shopEntry);
    }
}
