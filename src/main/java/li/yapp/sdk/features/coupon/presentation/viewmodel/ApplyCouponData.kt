package li.yapp.sdk.features.coupon.presentation.viewmodel

import li.yapp.sdk.features.coupon.domain.YLCouponDetailData

/**
 * Replaces the shown coupon and its information cells with freshly loaded data, so it runs on the
 * main thread.
 */
internal suspend fun YLCouponDetailViewModel.applyCouponData(data: YLCouponDetailData) {
    // The reloaded cell keeps the close button visibility of the cell it replaces
    val previousCloseVisibility = couponData.value?.closeVisibility?.value
    // Null when nothing was shown before.
    data.couponData.closeVisibility.value = previousCloseVisibility
    couponData.value = data.couponData
    informationCells.value = data.informationCells
}
