/*
 * Adapts a CouponLoadLambda to an RxJava Consumer, so it can be passed where a Consumer is
 * expected.
 */
package app.coupon.async;

import li.yapp.sdk.features.coupon.presentation.viewmodel.CouponLoadLambda;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;

public final class CouponFlowConsumer implements Consumer {
    public final Function1 function;

    public CouponFlowConsumer(CouponLoadLambda couponLoadLambda) {
        this.function = couponLoadLambda;
    }

    @Override
    public final void accept(Object obj) {
        // Each value delivered to accept goes to invoke unchanged, and whatever invoke returns is
        // dropped.
        this.function.invoke(obj);
    }
}
