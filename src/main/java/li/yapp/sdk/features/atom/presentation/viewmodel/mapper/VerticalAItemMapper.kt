/*
 * Converts a VerticalAItem into a VerticalItemAViewBlueprint by passing its image URI, text,
 * action and event tracking straight through, along with each appearance setting, one field per
 * parameter with nothing computed.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.domain.entity.item.VerticalAItem
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import java.security.InvalidParameterException

class VerticalAItemMapper : ItemViewBlueprintMapper {
    /**
     * block and index are unused; only the item's own data shapes the result.
     */
    override fun mapToBlueprint(block: Block, index: Int, item: Item): ViewBlueprint {
        // Any other Item subtype makes the as? cast give null, which the elvis turns into an
        // InvalidParameterException.
        val item = item as? VerticalAItem ?: throw InvalidParameterException(
            "VerticalAItemMapper only supports VerticalAItem."
        )

        return VerticalItemAViewBlueprint(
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
