/*
 * Converts a VerticalEItem into a VerticalItemEViewBlueprint holding three texts and no image,
 * copying each value and appearance setting one to one.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.domain.entity.item.VerticalEItem
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemEViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import java.security.InvalidParameterException

class VerticalEItemMapper : ItemViewBlueprintMapper {
    /**
     * block and index are unused; the result depends on the item alone.
     */
    override fun mapToBlueprint(block: Block, index: Int, item: Item): ViewBlueprint {
        // The as? cast yields null for any other Item type, and the elvis throws
        // InvalidParameterException.
        val item = item as? VerticalEItem ?: throw InvalidParameterException(
            "VerticalEItemMapper only supports VerticalEItem."
        )

        // No image fields are set, and each of the three texts keeps its own appearance and
        // margin. The action and event tracking pass through unchanged.
        return VerticalItemEViewBlueprint(
            text1 = item.text1,
            text1Appearance = item.appearance.text1,
            text2 = item.text2,
            text2Appearance = item.appearance.text2,
            text3 = item.text3,
            text3Appearance = item.appearance.text3,
            margin = item.appearance.margin,
            padding = item.appearance.padding,
            textView1Margin = item.appearance.text1Margin,
            textView2Margin = item.appearance.text2Margin,
            textView3Margin = item.appearance.text3Margin,
            elevation = item.appearance.elevation,
            background = item.appearance.background,
            border = item.appearance.border,
            cornerRadius = item.appearance.cornerRadius,
            action = item.action,
            actionEventTracking = item.eventTracking
        )
    }
}
