/*
 * Casts each untyped flow value to a favourite-save-done event, then refreshes the coupon fragment
 * on the main thread.
 */
package li.yapp.sdk.features.coupon.presentation.view

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import li.yapp.sdk.event.YLFavoriteSaveDoneEvent

class FavoriteSaveDoneCollector(private val fragment: YLCouponFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast only checks the type and throws on a mismatch or null; nothing else in the
        // event is read.
        value as YLFavoriteSaveDoneEvent

        withContext(Dispatchers.Main) { fragment.refresh() }
    }
}
