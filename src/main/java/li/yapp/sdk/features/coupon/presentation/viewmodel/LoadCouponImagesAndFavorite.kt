/*
 * Starts at most one image download for a reloaded coupon, preferring the main image over the
 * title background, then updates the favorite state and asks the callback to build the views.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel

import android.view.View
import li.yapp.sdk.features.coupon.domain.YLCouponDetailData

internal suspend fun YLCouponDetailViewModel.loadCouponImagesAndFavorite(
    data: YLCouponDetailData,
    previousImageUrl: String?,
    previousTitleBackgroundUrl: String?
) {
    // Comparing against the previous URL skips the download when a reload returns the same image.
    if (data.couponData.imageVisibility == View.VISIBLE &&
        data.couponData.imageUrl.isNotEmpty() &&
        data.couponData.imageUrl != previousImageUrl
    ) {
        callback?.downloadImage(data.couponData.imageUrl)
    } else if (data.couponData.textOnlyImageVisibility == View.VISIBLE &&
        data.couponData.titleVisibility == View.GONE &&
        data.couponData.titleBackgroundUrl.isNotEmpty() &&
        data.couponData.titleBackgroundUrl != previousTitleBackgroundUrl
    ) {
        callback?.downloadTitleBackground(data.couponData.titleBackgroundUrl)
    }

    callback?.switchFavorite(isFavorite(data.couponData.coupon.id))
    callback?.createViews()
}
