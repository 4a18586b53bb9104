package li.yapp.sdk.features.coupon.presentation.view;

import kotlin.Unit;

import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel;

import vi.j_2;

/**
 * Callable bound to a specific view model, forwarding to onNotUseClick; the result is always the
 * shared unit value.
 */
public final class NotUseClickReference extends j_2 implements ui.a_2 {
    public NotUseClickReference(YLCouponDetailViewModel viewModel) {
        super(0, viewModel, YLCouponDetailViewModel.class, "onNotUseClick", "onNotUseClick()V");
    }

    @Override
    public final Object invoke() {
        ((YLCouponDetailViewModel) this.e).onNotUseClick();
        return Unit.INSTANCE;
    }
}
