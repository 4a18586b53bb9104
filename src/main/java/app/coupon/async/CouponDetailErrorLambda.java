/*
 * Handles a coupon detail error passed as a Throwable. It reads the view model's TAG and the
 * message and returns Unit. A non-Throwable argument fails with ClassCastException at the cast.
 */
package app.coupon.async;

import kotlin.Unit;

import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CouponDetailErrorLambda extends Lambda implements Function1 {
    /**
     * The class has no fields of its own, so this one static instance can be reused.
     */
    public static final CouponDetailErrorLambda INSTANCE = new CouponDetailErrorLambda();

    public CouponDetailErrorLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        String tag = YLCouponDetailViewModel.TAG;
        error.getMessage();
        return Unit.INSTANCE;
    }
}
