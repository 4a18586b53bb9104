/*
 * Carries a horizontal item with an image, three texts, an action and an analytics event.
 */
package li.yapp.sdk.features.atom.domain.entity.item

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalCItemAppearance

/**
 * Overriding appearance as HorizontalCItemAppearance lets holders of this type read its settings
 * without a cast.
 */
data class HorizontalCItem(
    override val id: String,
    override val appearance: HorizontalCItemAppearance,
    val imageUri: Uri,
    val text1: String,
    val text2: String,
    val text3: String,
    val action: Action,
    val eventTracking: EventAnalytics
): Item
