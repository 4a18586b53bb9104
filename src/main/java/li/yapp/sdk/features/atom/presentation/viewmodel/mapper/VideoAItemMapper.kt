/*
 * Maps one video item to its video blueprint. It copies the item's appearance, URIs, action and
 * tracking, and keeps the block and index it was given.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.domain.entity.item.VideoAItem
import li.yapp.sdk.features.atom.presentation.entity.VideoItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

/**
 * Converts a VideoAItem into its blueprint; unlike the other items it keeps the block and index,
 * which the player uses to coordinate the videos of one block.
 */
class VideoAItemMapper : ItemViewBlueprintMapper {
    /**
     * Any item that is not a VideoAItem throws InvalidParameterException, so this mapper must only
     * be registered for that item type. The index is stored as given, with no range check.
     */
    override fun mapToBlueprint(block: Block, index: Int, item: Item): ViewBlueprint {
        if (item !is VideoAItem) throw InvalidParameterException("VideoAItemMapper only supports VideoAItem.")

        return VideoItemAViewBlueprint(
            block = block,
            index = index,
            appearance = item.appearance,
            videoUri = item.videoUri,
            placeholderImageUri = item.placeholderImageUri,
            action = item.action,
            eventTracking = item.eventTracking,
        )
    }
}
