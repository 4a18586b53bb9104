/*
 * Forwards the error snackbar request to the callback.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel

internal suspend fun YLCouponDetailViewModel.showErrorSnackbar() {
    callback?.showErrorSnackbar()
}
