/*
 * Reloads a coupon page through the use case and copies the result into the view model's display
 * and countdown state. Each step that touches couponData, informationCells or the countdown and
 * image flow switches to the main dispatcher. On failure it only shows an error snackbar.
 * ReloadData wraps the call as a suspend lambda over a CoroutineScope.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun YLCouponDetailViewModel.reloadData(
    pageId: String,
    skipNetworkCheck: Boolean
) {
    val feedButtonsData = couponUseCase.reloadData(pageId)
    if (feedButtonsData.isFailure) {
        withContext(Dispatchers.Main) { showErrorSnackbar() }
        return
    }
    val data = feedButtonsData.getOrThrow()

    if (!skipNetworkCheck) callback?.showNetworkWarning()

    feedTitle = data.title
    // Captured before applyCouponData replaces couponData, so the image loader can skip unchanged
    // URLs.
    val previousImageUrl = couponData.value?.imageUrl
    val previousTitleBackgroundUrl = couponData.value?.titleBackgroundUrl

    withContext(Dispatchers.Main) { applyCouponData(data) }

    startExpirationCountdown()
    directUse = data.couponData.isCountdown
    countdownStarted = data.couponData.isCountdownStarted
    countdownSeconds = data.couponData.countdownTime
    nowDate = data.couponData.nowDate
    expirationDate = data.couponData.expiration?.to?.date

    // Resumes the countdown view only for a countdown coupon that has already started and still
    // has time left; a remaining time of 0 skips it.
    if (directUse && countdownStarted && data.couponData.countdownRemainTime > 0) {
        remainingSeconds = data.couponData.countdownRemainTime
        withContext(Dispatchers.Main) { showCountdownCoupon() }
    }

    qrCodeRequired = data.couponData.isQrCoupon

    useButtonEnabled = data.couponData.useButtonEnabled

    withContext(Dispatchers.Main) { loadCouponImagesAndFavorite(data, previousImageUrl, previousTitleBackgroundUrl) }

    callback?.sendScreen(data.title, data.id)
}

/**
 * The coroutine body that reloadData() launches: reloads the page, skipping the network warning
 * when the device was online.
 */
internal class ReloadData(
    private val viewModel: YLCouponDetailViewModel,
    private val pageId: String,
    private val skipNetworkCheck: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.reloadData(pageId, skipNetworkCheck)
}
