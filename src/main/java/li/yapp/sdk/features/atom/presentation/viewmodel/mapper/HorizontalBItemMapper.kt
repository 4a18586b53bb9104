/*
 * Turns a HorizontalBItem into a HorizontalItemBViewBlueprint by copying its image URI, both
 * texts, action and event tracking. It also copies the matching appearance settings for the image,
 * each text, and the outer margin, padding, elevation, background, border and corners.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalBItem
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.presentation.entity.HorizontalItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

class HorizontalBItemMapper : ItemViewBlueprintMapper {
    override fun mapToBlueprint(block: Block, index: Int, item: Item): ViewBlueprint {
        // Any other item type fails with InvalidParameterException, so only HorizontalBItem may be
        // registered against this mapper.
        if (item !is HorizontalBItem) throw InvalidParameterException("HorizontalBItemMapper only supports HorizontalBItem.")

        // The two texts are passed separately rather than combined, each paired with its own
        // appearance and view margin, and nothing depends on the block or the index.
        return HorizontalItemBViewBlueprint(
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
