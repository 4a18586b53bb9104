/*
 * Converts an ImageAItem into an ImageItemAViewBlueprint, copying its image URI, image appearance,
 * action and event tracking together with its padding, elevation, background, border and corner
 * radius.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.item.ImageAItem
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.presentation.entity.ImageItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import java.security.InvalidParameterException

class ImageAItemMapper : ItemViewBlueprintMapper {
    override fun mapToBlueprint(block: Block, index: Int, item: Item): ViewBlueprint {
        // Only ImageAItem is accepted and any other item throws, so this mapper must be registered
        // under ImageAItem's class alone.
        if (item !is ImageAItem) {
            throw InvalidParameterException("ImageAItemMapper only supports ImageAItem.")
        }

        // The margin is always RectDp.EMPTY here, whatever the item's appearance says.
        return ImageItemAViewBlueprint(
            imageUri = item.imageUri,
            imageAppearance = item.appearance.image,
            margin = RectDp.EMPTY,
            padding = item.appearance.padding,
            elevation = item.appearance.elevation,
            background = item.appearance.background,
            border = item.appearance.border,
            cornerRadius = item.appearance.cornerRadius,
            action = item.action,
            actionEventTracking = item.eventTracking
        )
    }
}
