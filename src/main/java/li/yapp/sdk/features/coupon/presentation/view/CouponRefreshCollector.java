/*
 * Runs as a coroutine body that refreshes the coupon list by telling the fragment's adapter that
 * its data changed, so the visible rows rebind. invoke builds a new copy through create and runs
 * invokeSuspend on it at once with Unit. That body has no suspension points, so it always returns
 * Unit.
 */
package li.yapp.sdk.features.coupon.presentation.view;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment$onCreate$1$1$emit$2",
        f = "YLCouponFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class CouponRefreshCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final YLCouponFragment fragment;

    public CouponRefreshCollector(YLCouponFragment fragment, Continuation<? super CouponRefreshCollector> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the failure if the coroutine was resumed with one, before the adapter is
        // touched.
        ResultKt.throwOnFailure(result);
        fragment.adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Ignores the value argument; only the fragment is carried over to the new copy.
        return (Continuation<Unit>) (Continuation) new CouponRefreshCollector(fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke runs on a new instance, so no state stays behind from an earlier run.
        return ((CouponRefreshCollector) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
