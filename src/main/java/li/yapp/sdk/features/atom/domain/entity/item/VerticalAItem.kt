/*
 * Item value holding one image Uri and one text, with an Action and EventAnalytics, typed to
 * VerticalAItemAppearance.
 */
package li.yapp.sdk.features.atom.domain.entity.item

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAItemAppearance

/**
 * Being a data class, equality, hashCode and copy cover all six constructor fields.
 */
data class VerticalAItem(
    override val id: String,
    override val appearance: VerticalAItemAppearance,
    val imageUri: Uri,
    val text: String,
    val action: Action,
    val eventTracking: EventAnalytics
) : Item
