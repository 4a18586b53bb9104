/*
 * Carries one horizontal item: an image, one text, the action it triggers and its analytics event,
 * with appearance narrowed to HorizontalAItemAppearance by the override.
 */
package li.yapp.sdk.features.atom.domain.entity.item

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAItemAppearance

data class HorizontalAItem(
    override val id: String,
    override val appearance: HorizontalAItemAppearance,
    val imageUri: Uri,
    val text: String,
    val action: Action,
    val eventTracking: EventAnalytics
) : Item
