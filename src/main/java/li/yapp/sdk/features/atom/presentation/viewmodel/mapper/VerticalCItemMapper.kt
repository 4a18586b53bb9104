/*
 * Converts a VerticalCItem into a VerticalItemCViewBlueprint holding one image and three texts,
 * copying each value and appearance setting one to one with no computation.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.domain.entity.item.VerticalCItem
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import java.security.InvalidParameterException

class VerticalCItemMapper : ItemViewBlueprintMapper {
    /**
     * block and index are unused; only the item is read.
     */
    override fun mapToBlueprint(block: Block, index: Int, item: Item): ViewBlueprint {
        // The as? cast yields null for any other Item type, and the elvis throws
        // InvalidParameterException.
        val item = item as? VerticalCItem ?: throw InvalidParameterException(
            "VerticalCItemMapper only supports VerticalCItem."
        )

        // Each of the three texts carries its own appearance and margin, and the image has its own
        // margin, so every view is spaced on its own. The action and event tracking pass through
        // unchanged.
        return VerticalItemCViewBlueprint(
            imageUri = item.imageUri,
            imageAppearance = item.appearance.image,
            text1 = item.text1,
            text1Appearance = item.appearance.text1,
            text2 = item.text2,
            text2Appearance = item.appearance.text2,
            text3 = item.text3,
            text3Appearance = item.appearance.text3,
            margin = item.appearance.margin,
            padding = item.appearance.padding,
            imageViewMargin = item.appearance.imageMargin,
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
