/*
 * Dismisses the fragment's layout dialogs when close events come in from a flow. Events are
 * ignored unless the fragment is resumed. Otherwise, on the main thread, every YLBaseLayoutDialog
 * child whose type equals the event's type is dismissed.
 */
package li.yapp.sdk.features.weldetor.presentation.view

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import li.yapp.sdk.event.YLCloseFreeLayoutDialogEvent

internal class CloseFreeLayoutDialogEventCollector(
    private val fragment: YLWeldetorFragment
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A value of any other type throws ClassCastException.
        val event = value as YLCloseFreeLayoutDialogEvent
        if (fragment.lifecycle.currentState == Lifecycle.State.RESUMED) {
            withContext(Dispatchers.Main) {
                fragment.childFragmentManager.fragments
                    .filterIsInstance<YLBaseLayoutDialog>()
                    .forEach { child ->
                        if (child.getType() == event.type) {
                            // Allowing state loss lets the dismissal go ahead even after the
                            // fragment's state has been saved.
                            child.dismissAllowingStateLoss()
                        }
                    }
            }
        }
    }
}
