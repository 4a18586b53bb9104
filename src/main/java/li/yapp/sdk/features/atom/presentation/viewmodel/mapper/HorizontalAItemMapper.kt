/*
 * Turns a HorizontalAItem into a HorizontalItemAViewBlueprint by copying its image URI, text,
 * action and event tracking. It also copies the image, text, margin, padding, elevation,
 * background, border and corner settings of its appearance, with no values computed along the way.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalAItem
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.presentation.entity.HorizontalItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

class HorizontalAItemMapper : ItemViewBlueprintMapper {
    override fun mapToBlueprint(block: Block, index: Int, item: Item): ViewBlueprint {
        // Only HorizontalAItem may be routed here; any other item type fails with
        // InvalidParameterException instead of producing a blueprint.
        if (item !is HorizontalAItem) throw InvalidParameterException("HorizontalAItemMapper only supports HorizontalAItem.")

        // The result depends only on the item, not on the block or the index.
        return HorizontalItemAViewBlueprint(
            imageUri = item.imageUri,
            imageAppearance = item.appearance.image,
            text = item.text,
            textAppearance = item.appearance.text,
            margin = item.appearance.margin,
            padding = item.appearance.padding,
            imageViewMargin = item.appearance.imageMargin,
            textViewMargin = item.appearance.textMargin,
            elevation = item.appearance.elevation,
            background = item.appearance.background,
            border = item.appearance.border,
            cornerRadius = item.appearance.cornerRadius,
            action = item.action,
            actionEventTracking = item.eventTracking
        )
    }
}
