/*
 * Describes one video item: the Block it belongs to, an index, its appearance, a video Uri and a
 * placeholder image Uri, plus an Action and its EventAnalytics.
 */
package li.yapp.sdk.features.atom.presentation.entity

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.VideoAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.block.Block

data class VideoItemAViewBlueprint(
    val block: Block,
    val index: Int,
    val appearance: VideoAItemAppearance,
    val videoUri: Uri,
    val placeholderImageUri: Uri,
    val action: Action,
    val eventTracking: EventAnalytics,
) : ViewBlueprint
