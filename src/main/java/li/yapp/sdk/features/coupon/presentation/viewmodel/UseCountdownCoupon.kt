package li.yapp.sdk.features.coupon.presentation.viewmodel

/**
 * Records the use through the use case before the countdown starts; skipped when no coupon is
 * loaded.
 */
internal suspend fun YLCouponDetailViewModel.useCountdownCoupon() {
    callback?.useCountdownCoupon()
    couponData.value?.let { couponUseCase.useCountdownCoupon(it) }
    startCountdownCoupon()
}
