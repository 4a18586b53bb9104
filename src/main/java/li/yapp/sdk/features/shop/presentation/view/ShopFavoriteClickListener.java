/*
 * Click listener bound to one shop's detail data. A click asks YLShopFragment to flip that shop's
 * favorite flag and passes along the analytics category and label when the shop has an analytics
 * event.
 */
package li.yapp.sdk.features.shop.presentation.view;

import android.view.View;

import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData;
import li.yapp.sdk.model.gson.YLAnalyticsEvent;

import kotlin.jvm.internal.Intrinsics;

/* Toggles the favorite state of the shop. */
public final class ShopFavoriteClickListener implements View.OnClickListener {
    public final YLShopFragment fragment;
    public final YLShopDetailData shopDetail;

    public ShopFavoriteClickListener(YLShopFragment yLShopFragment, YLShopDetailData yLShopDetailData) {
        this.fragment = yLShopFragment;
        this.shopDetail = yLShopDetailData;
    }

    @Override
    public final void onClick(View view) {
        YLShopFragment.Companion companion = YLShopFragment.Companion;
        YLShopFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        YLShopDetailData shopCell = this.shopDetail;
        Intrinsics.checkNotNullParameter(shopCell, "$shopCell");
        String id2 = shopCell.getId();
        // The requested state is the opposite of the current one. For example, a shop whose
        // isFavorite is true is sent with favorite false.
        boolean favorite = !shopCell.isFavorite();
        YLAnalyticsEvent analyticsEvent = shopCell.getAnalyticsEvent();
        // Without an analytics event, both the category and the label are passed as null.
        String category = analyticsEvent != null ? analyticsEvent.getCategory() : null;
        YLAnalyticsEvent analyticsEvent2 = shopCell.getAnalyticsEvent();
        fragment.setFavorite(id2, favorite, category, analyticsEvent2 != null ? analyticsEvent2.getLabel() : null);
    }
}
