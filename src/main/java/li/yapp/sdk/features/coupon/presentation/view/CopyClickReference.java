/*
 * Wraps YLCouponDetailViewModel.onCopyClick as a no-argument Kotlin function, so it can be handed
 * on as a click callback. invoke forwards the call to the view model given to the constructor and
 * returns Unit.
 */
package li.yapp.sdk.features.coupon.presentation.view;

import kotlin.Unit;

import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CopyClickReference extends FunctionReferenceImpl implements Function0 {
    public CopyClickReference(YLCouponDetailViewModel viewModel) {
        super(0, viewModel, YLCouponDetailViewModel.class, "onCopyClick", "onCopyClick()V", 0);
    }

    @Override
    public final Object invoke() {
        ((YLCouponDetailViewModel) this.receiver).onCopyClick();
        return Unit.INSTANCE;
    }
}
