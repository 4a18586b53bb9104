package li.yapp.sdk.features.coupon.presentation.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Does nothing when no callback is attached.
 */
internal suspend fun YLCouponDetailViewModel.showUsedCoupon() {
    callback?.showUsedCoupon()
}

/**
 * The main-thread block useCoupon() runs after a normal coupon was used.
 */
internal class ShowUsedCoupon(
    private val viewModel: YLCouponDetailViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.showUsedCoupon()
}
