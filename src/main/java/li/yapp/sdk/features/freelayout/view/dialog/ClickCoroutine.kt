/*
 * Produces a free-layout click event through EventSingleton, shaped as a suspend function from a
 * CoroutineScope to a Job.
 */
package li.yapp.sdk.features.freelayout.view.dialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLFreeLayoutClickEvent

class ClickCoroutine : suspend (CoroutineScope) -> Job {
    /**
     * The scope argument is unused, and coroutineScope waits for the launched child to finish
     * before invoke returns.
     */
    override suspend fun invoke(scope: CoroutineScope): Job = coroutineScope {
        launch {
            // FreeLayoutをClickしたeventを投げる
            EventSingleton.clickedFreeLayout.produceEvent(YLFreeLayoutClickEvent(true))
        }
    }
}
