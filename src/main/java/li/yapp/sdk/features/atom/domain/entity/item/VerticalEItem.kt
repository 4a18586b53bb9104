/*
 * Item value with no image field, holding three texts, an Action and EventAnalytics, typed to
 * VerticalEItemAppearance.
 */
package li.yapp.sdk.features.atom.domain.entity.item

import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalEItemAppearance

/**
 * Overrides id and appearance declared by Item; no field is nullable.
 */
data class VerticalEItem(
    override val id: String,
    override val appearance: VerticalEItemAppearance,
    val text1: String,
    val text2: String,
    val text3: String,
    val action: Action,
    val eventTracking: EventAnalytics
) : Item
