/*
 * Item value holding an image Uri and two texts, text1 and text2, with an Action and
 * EventAnalytics, typed to VerticalBItemAppearance.
 */
package li.yapp.sdk.features.atom.domain.entity.item

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalBItemAppearance

/**
 * Overrides id and appearance declared by Item; no field is nullable.
 */
data class VerticalBItem(
    override val id: String,
    override val appearance: VerticalBItemAppearance,
    val imageUri: Uri,
    val text1: String,
    val text2: String,
    val action: Action,
    val eventTracking: EventAnalytics
) : Item
