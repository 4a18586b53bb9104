/*
 * Reloads the given YLBioViewModel's data each time a coupon-reload event is collected, ignoring
 * the event's contents.
 */
package li.yapp.sdk.features.freelayout

import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.event.YLReloadCouponFragmentEvent

internal class CouponReloadObserver(private val model: YLBioViewModel) :  FlowCollector<YLReloadCouponFragmentEvent> {
    override suspend fun emit(value: YLReloadCouponFragmentEvent) {
        model.reloadData()
    }
}
