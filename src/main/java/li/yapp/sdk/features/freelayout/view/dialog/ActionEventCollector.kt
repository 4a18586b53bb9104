/*
 * Closes the given dialog whenever a router action-use event arrives, passing along that event's
 * cancelled flag.
 */
package li.yapp.sdk.features.freelayout.view.dialog

import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.event.YLRouterActionUseEvent

internal class ActionEventCollector(private val dialog: YLFreeLayoutDialog) : FlowCollector<YLRouterActionUseEvent> {
    override suspend fun emit(value: YLRouterActionUseEvent) {
        dialog.closeDialog(value.isCancelled)
    }
}
