/*
 * Converts a VerticalDItem into a VerticalItemDViewBlueprint holding two texts and no image,
 * copying each value and appearance setting straight across.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.domain.entity.item.VerticalDItem
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemDViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import java.security.InvalidParameterException

class VerticalDItemMapper : ItemViewBlueprintMapper {
    /**
     * block and index are unused; only the item shapes the blueprint.
     */
    override fun mapToBlueprint(block: Block, index: Int, item: Item): ViewBlueprint {
        // A non-VerticalDItem makes the as? cast give null, which the elvis turns into an
        // InvalidParameterException.
        val item = item as? VerticalDItem ?: throw InvalidParameterException(
            "VerticalDItemMapper only supports VerticalDItem."
        )

        // No image fields are set, and each of the two texts keeps its own appearance and margin.
        return VerticalItemDViewBlueprint(
            text1 = item.text1,
            text1Appearance = item.appearance.text1,
            text2 = item.text2,
            text2Appearance = item.appearance.text2,
            margin = item.appearance.margin,
            padding = item.appearance.padding,
            textView1Margin = item.appearance.text1Margin,
            textView2Margin = item.appearance.text2Margin,
            elevation = item.appearance.elevation,
            background = item.appearance.background,
            border = item.appearance.border,
            cornerRadius = item.appearance.cornerRadius,
            action = item.action,
            actionEventTracking = item.eventTracking
        )
    }
}
