/*
 * Casts each value from an untyped flow to a coupon-used event and passes it to the coupon
 * fragment on the main thread.
 */
package li.yapp.sdk.features.coupon.presentation.view

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import li.yapp.sdk.event.YLCouponUsedEvent

class CouponUsedCollector(private val fragment: YLCouponFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value of any other type, or null, makes this cast throw.
        value as YLCouponUsedEvent

        withContext(Dispatchers.Main) { fragment.updateUsedCoupon(value) }
    }
}
