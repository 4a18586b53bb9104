package li.yapp.sdk.features.coupon.presentation.view;

import androidx.activity.r_2;

import ii.o_2;

import oi.e_2;
import oi.i_2;

import ui.p_2;

/**
 * Suspend body that redraws the coupon list after a refresh emission; it never suspends, so it
 * runs to completion in one step.
 */
@e_2(
        c = "li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment$onCreate$1$1$emit$2",
        f = "YLCouponFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class CouponRefreshCollector extends i_2 implements p_2 {
    public final YLCouponFragment fragment;

    public CouponRefreshCollector(YLCouponFragment fragment, mi.d<? super CouponRefreshCollector> completion) {
        super(2, (mi.d) completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure before touching the adapter.
        r_2.W(result);
        // Redraws the whole list since the emission does not say which rows changed.
        fragment.adapter.notifyDataSetChanged();
        return o_2.a;
    }

    @Override
    public final mi.d<o_2> create(Object value, mi.d<?> completion) {
        // Each run needs a fresh instance bound to the new continuation; the fragment is carried
        // over.
        return (mi.d<o_2>) (mi.d) new CouponRefreshCollector(fragment, (mi.d) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CouponRefreshCollector) create(scope, (mi.d) completion)).invokeSuspend(o_2.a);
    }
}
