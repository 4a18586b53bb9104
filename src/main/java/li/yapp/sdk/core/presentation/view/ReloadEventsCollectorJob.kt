/*
 * Suspend job that collects reload-fragment events from EventSingleton for as long as its
 * coroutine runs, passing each one to a collector tied to the fragment.
 */
package li.yapp.sdk.core.presentation.view

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLReloadFragmentEvent

internal class ReloadEventsCollectorJob(
    private val fragment: YLBaseFragment,
) : suspend (CoroutineScope) -> Unit {

    private class ReloadEventCollector(
        private val fragment: YLBaseFragment,
    ) : FlowCollector<YLReloadFragmentEvent> {

        override suspend fun emit(value: YLReloadFragmentEvent) {
            // Events that arrive while the fragment is not resumed are dropped, not queued. When
            // resumed, it reloads and, if asked, runs YLBaseFragmentShowUpdatedMessage on the main
            // dispatcher as the withContext block.
            if (fragment.lifecycle.currentState == Lifecycle.State.RESUMED) {
                fragment.reloadData()
                if (value.showUpdateMessage) {
                    @Suppress("UNCHECKED_CAST")
                    withContext(
                        Dispatchers.Main,
                        YLBaseFragmentShowUpdatedMessage(fragment, null) as suspend CoroutineScope.() -> Unit
                    )
                }
            }
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        EventSingleton.reloadFragment.events.collect(ReloadEventCollector(fragment))
    }
}
