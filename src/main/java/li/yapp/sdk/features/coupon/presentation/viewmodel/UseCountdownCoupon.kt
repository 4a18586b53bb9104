package li.yapp.sdk.features.coupon.presentation.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Records the use through the use case before the countdown starts; skipped when no coupon is
 * loaded.
 */
internal suspend fun YLCouponDetailViewModel.useCountdownCoupon() {
    callback?.useCountdownCoupon()
    couponData.value?.let { couponUseCase.useCountdownCoupon(it) }
    startCountdownCoupon()
}

/**
 * The main-thread block useCoupon() runs after a countdown coupon was used.
 */
internal class UseCountdownCoupon(
    private val viewModel: YLCouponDetailViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.useCountdownCoupon()
}
