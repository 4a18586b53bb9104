/*
 * Shows the countdown view, then starts its timer.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel

internal suspend fun YLCouponDetailViewModel.showCountdownCoupon() {
    callback?.showCountdownCoupon()
    startCountdownCoupon()
}
