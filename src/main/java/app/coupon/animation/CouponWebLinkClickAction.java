/*
 * Zero-argument Kotlin lambda for a web link click. When invoked, it passes its stored detail
 * fragment and web link to the static YLCouponDetailFragment._access$onWebLinkClick and returns
 * Unit.
 */
package app.coupon.animation;

import kotlin.Unit;

import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 쿠폰 상세 화면의 웹 링크 클릭 콜백.
 */
public final class CouponWebLinkClickAction extends Lambda implements Function0 {
    public final YLCouponDetailFragment couponFragment;
    public final YLCouponDetailCell.WebLink webLink;

    public CouponWebLinkClickAction(YLCouponDetailFragment fragment, YLCouponDetailCell.WebLink link) {
        // super(0) sets the lambda's arity to zero, matching Function0.
        super(0);
        this.couponFragment = fragment;
        this.webLink = link;
    }

    @Override
    public final Object invoke() {
        YLCouponDetailFragment._access$onWebLinkClick(this.couponFragment, this.webLink);
        return Unit.INSTANCE;
    }
}
