/*
 * Publishes T events on a read-only flow; with no replay or buffer, events emitted while nobody
 * collects are dropped.
 */
package li.yapp.sdk.event

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class EventHandler<T> {
    private val mutableEvents = MutableSharedFlow<T>()

    val events = mutableEvents.asSharedFlow()

    suspend fun produceEvent(event: T) {
        mutableEvents.emit(event)
    }
}
