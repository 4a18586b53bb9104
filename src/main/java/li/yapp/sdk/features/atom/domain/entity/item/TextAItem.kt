/*
 * Carries a text-only item with no image: the text, the action it triggers and its analytics
 * event, plus a TextAItemAppearance.
 */
package li.yapp.sdk.features.atom.domain.entity.item

import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.TextAItemAppearance

data class TextAItem(
    override val id: String,
    override val appearance: TextAItemAppearance,
    val text: String,
    val action: Action,
    val eventTracking: EventAnalytics
) : Item
