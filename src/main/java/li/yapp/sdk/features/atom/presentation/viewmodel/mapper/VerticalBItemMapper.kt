/*
 * Converts a VerticalBItem into a VerticalItemBViewBlueprint holding one image and two texts,
 * copying each value and appearance setting straight across without computing anything.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.domain.entity.item.VerticalBItem
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import java.security.InvalidParameterException

class VerticalBItemMapper : ItemViewBlueprintMapper {
    /**
     * block and index are unused; the blueprint depends on the item alone.
     */
    override fun mapToBlueprint(block: Block, index: Int, item: Item): ViewBlueprint {
        // A non-VerticalBItem makes the as? cast yield null, and the elvis throws
        // InvalidParameterException.
        val item = item as? VerticalBItem ?: throw InvalidParameterException(
            "VerticalBItemMapper only supports VerticalBItem."
        )

        // text1 and text2 keep separate appearances and margins, so each text view is styled on
        // its own. The action and its tracking pass through unchanged.
        return VerticalItemBViewBlueprint(
            imageUri = item.imageUri,
            imageAppearance = item.appearance.image,
            text1 = item.text1,
            text1Appearance = item.appearance.text1,
            text2 = item.text2,
            text2Appearance = item.appearance.text2,
            margin = item.appearance.margin,
            padding = item.appearance.padding,
            imageViewMargin = item.appearance.imageMargin,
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
