/*
 * Counts down an expiration timer on each tick and reports to the view model. The LongRef is
 * shared by reference, so whoever supplied it sees each decrement. The view model updates its text
 * while time remains and cancels the countdown once the value goes below zero.
 */
package app.coupon.async;

import kotlin.Unit;

import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.LongRef;

public final class CouponTimerTickLambda extends Lambda implements Function1 {
    public final LongRef $timer;
    public final YLCouponDetailViewModel this$0;

    public CouponTimerTickLambda(LongRef timer, YLCouponDetailViewModel viewModel) {
        super(1);
        this.$timer = timer;
        this.this$0 = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Long tick = (Long) obj;
        LongRef timer = this.$timer;
        // Each tick removes 1000. Starting from 2500, the ticks give 1500 and 500, which update
        // the text, then -500, which cancels. Exactly 0 still updates, because only values below
        // zero cancel.
        long remaining = timer.element - 1000;
        timer.element = remaining;
        if (remaining < 0) {
            this.this$0.cancelExpirationCountdown();
        } else {
            this.this$0.updateExpirationText(remaining);
        }
        return Unit.INSTANCE;
    }
}
