/*
 * Suspending block that collects the view model's empty-message colour flow into the fragment's
 * empty-message text; it never reads its scope argument.
 */
package li.yapp.sdk.features.coupon.presentation.view

import kotlinx.coroutines.CoroutineScope

class EmptyMessageColorCollectLambda(
    private val fragment: YLCouponFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.emptyMessageColor.collect(EmptyMessageColorUpdater(fragment))
    }
}
