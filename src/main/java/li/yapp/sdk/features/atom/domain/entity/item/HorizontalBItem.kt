/*
 * Carries a horizontal item with two texts instead of one; as a data class, equality compares
 * every field, including action and eventTracking.
 */
package li.yapp.sdk.features.atom.domain.entity.item

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalBItemAppearance

data class HorizontalBItem(
    override val id: String,
    override val appearance: HorizontalBItemAppearance,
    val imageUri: Uri,
    val text1: String,
    val text2: String,
    val action: Action,
    val eventTracking: EventAnalytics
) : Item
