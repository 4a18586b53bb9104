/*
 * Item value holding an image Uri and three texts, text1 to text3, with an Action and
 * EventAnalytics, typed to VerticalCItemAppearance.
 */
package li.yapp.sdk.features.atom.domain.entity.item

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalCItemAppearance

/**
 * Every field is a required read-only val; none is nullable or defaulted.
 */
data class VerticalCItem(
    override val id: String,
    override val appearance: VerticalCItemAppearance,
    val imageUri: Uri,
    val text1: String,
    val text2: String,
    val text3: String,
    val action: Action,
    val eventTracking: EventAnalytics
) : Item
