/*
 * Defines the two events implementers accept through a single event method: a content reload, or a
 * link action.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel

import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics

interface AtomInterface : UnidirectionalEvent<AtomInterface.Event> {

    override fun event(event: Event)

    sealed interface Event {
        object ReloadContent : Event
        // Pairs the action with its tracking data so one event carries both.
        data class LinkAction(val action: Action, val eventTracking: EventAnalytics) : Event
    }
}
