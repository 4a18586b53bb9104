package li.yapp.sdk.features.coupon.presentation.view;

import androidx.activity.r_2;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/**
 * Suspend body that redraws the coupon list after a refresh emission; it never suspends, so it
 * runs to completion in one step.
 */
@DebugMetadata(
        c = "li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment$onCreate$1$1$emit$2",
        f = "YLCouponFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class CouponRefreshCollector extends SuspendLambda implements Function2 {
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
        return Unit.INSTANCE;
    }

    @Override
    public final mi.d<Unit> create(Object value, mi.d<?> completion) {
        // Each run needs a fresh instance bound to the new continuation; the fragment is carried
        // over.
        return (mi.d<Unit>) (mi.d) new CouponRefreshCollector(fragment, (mi.d) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CouponRefreshCollector) create(scope, (mi.d) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
