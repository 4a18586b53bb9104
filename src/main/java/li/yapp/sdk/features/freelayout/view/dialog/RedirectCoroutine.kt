/*
 * A suspend function from a CoroutineScope to a Job that starts one child coroutine.
 */
package li.yapp.sdk.features.freelayout.view.dialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * ClickEventProducerを別のコルーチンで動かします
 */
class RedirectCoroutine : suspend (CoroutineScope) -> Job {
    /**
     * The passed scope is not used, and coroutineScope suspends until the producer's coroutine
     * completes.
     */
    override suspend fun invoke(scope: CoroutineScope): Job = coroutineScope {
        launch(block = ClickEventProducer())
    }
}
