/*
 * Two-argument Compose lambda for the fragment's web link buttons. The generic invoke unboxes its
 * arguments into a Composer and an int and calls the typed invoke. The typed invoke sets bit 0 of
 * the stored flags, passes the result through k1_2.V, and hands it with the composer to
 * _access$createWebLinkButtons.
 */
package app.coupon.animation;

import androidx.compose.runtime.Composer;
import androidx.datastore.preferences.protobuf.k1_2;

import kotlin.Unit;

import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * WebLink 버튼들을 다시 그리는 람다.
 */
public final class WebLinkButtonsAction extends Lambda implements Function2 {
    public final YLCouponDetailFragment couponFragment;
    public final int flags;

    public WebLinkButtonsAction(YLCouponDetailFragment f, int flags) {
        super(2);
        this.couponFragment = f;
        this.flags = flags;
    }

    public final void invoke(Composer composer, int i) {
        // Bit 0 is always set on the stored flags before the call. Example: flags 6 becomes 7
        // before k1_2.V.
        int iV = k1_2.V(this.flags | 1);
        YLCouponDetailFragment._access$createWebLinkButtons(this.couponFragment, composer, iV);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 a Number; any other type throws ClassCastException here.
        invoke((Composer) p1, ((Number) p2).intValue());
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
