/*
 * Carries out one view event against AtomViewModel. A reload request restarts page loading. A link
 * action that has an action is redirected through the model's router and then tracked.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel

import android.app.Activity
import kotlinx.coroutines.CoroutineScope

/**
 * AtomViewModel.event builds one of these for each event and runs it in viewModelScope. The scope
 * parameter is not used.
 */
class AtomEventHandler(
    private val event: AtomInterface.Event,
    private val model: AtomViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * Events other than ReloadContent, or a LinkAction without an action, are ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (event is AtomInterface.Event.ReloadContent) {
            model.loadViewHierarchy()
        } else if (event is AtomInterface.Event.LinkAction && event.action.hasAction) {
            // Without a current activity nothing is redirected and no event is tracked.
            val activity: Activity = model.currentActivityProvider.currentActivity() ?: return
            model.uriRedirector.redirect(activity, event.action.uri, event.action.mimeType, event.action.rel)
            // Tracking runs only after redirect returns, with the fixed action "link".
            model.eventTracker.sendEventForAtom(activity, event.eventTracking.category, "link", event.eventTracking.label)
        }
    }
}
