/*
 * Emits a not-cancelled free-layout click event on the shared click stream each time it is invoked
 * with a coroutine scope.
 */
package li.yapp.sdk.features.freelayout.view.dialog

import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLFreeLayoutClickEvent

class ClickEventProducer : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        EventSingleton.clickedFreeLayout.produceEvent(YLFreeLayoutClickEvent(false))
    }
}
