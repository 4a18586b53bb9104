/*
 * Closes the given dialog whenever a free-layout click event arrives, passing along that event's
 * cancelled flag.
 */
package li.yapp.sdk.features.freelayout.view.dialog

import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.event.YLFreeLayoutClickEvent

internal class ClickEventCollector(private val dialog: YLFreeLayoutDialog) : FlowCollector<YLFreeLayoutClickEvent> {
    override suspend fun emit(value: YLFreeLayoutClickEvent) {
        dialog.closeDialog(value.isCancelled)
    }
}
