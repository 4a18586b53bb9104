/*
 * Wraps YLCouponDetailViewModel.onNotUseClick as a no-argument Kotlin function for use as a click
 * callback. invoke calls the method on the view model passed to the constructor and returns Unit.
 */
package li.yapp.sdk.features.coupon.presentation.view;

import kotlin.Unit;

import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NotUseClickReference extends FunctionReferenceImpl implements Function0 {
    public NotUseClickReference(YLCouponDetailViewModel viewModel) {
        super(0, viewModel, YLCouponDetailViewModel.class, "onNotUseClick", "onNotUseClick()V", 0);
    }

    @Override
    public final Object invoke() {
        ((YLCouponDetailViewModel) this.receiver).onNotUseClick();
        return Unit.INSTANCE;
    }
}
