/*
 * Reacts to an HTTP response without reading it. It emits a router action-use event flagged true,
 * then a coupon reload event.
 */
package li.yapp.sdk.config

import kotlinx.coroutines.runBlocking
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLReloadCouponFragmentEvent
import li.yapp.sdk.event.YLRouterActionUseEvent
import okhttp3.Response

internal class EventDispatchHandler : Function1<Response, Unit> {
    override fun invoke(response: Response) {
        // Each event is delivered before this call returns
        runBlocking { EventSingleton.executedActionUse.produceEvent(YLRouterActionUseEvent(true)) }
        // Sent only after the action-use event's blocking call has returned.
        runBlocking { EventSingleton.reloadAdvanceCoupon.produceEvent(YLReloadCouponFragmentEvent()) }
    }
}
