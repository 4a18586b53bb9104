/*
 * Turns a HorizontalCItem into a HorizontalItemCViewBlueprint by copying its image URI, all three
 * texts, action and event tracking. It also copies the matching appearance settings for the image,
 * each text, and the outer margin, padding, elevation, background, border and corners, with no
 * values computed along the way.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalCItem
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.presentation.entity.HorizontalItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

class HorizontalCItemMapper : ItemViewBlueprintMapper {
    override fun mapToBlueprint(block: Block, index: Int, item: Item): ViewBlueprint {
        // Any other item type fails with InvalidParameterException, so only HorizontalCItem may be
        // registered against this mapper.
        if (item !is HorizontalCItem) throw InvalidParameterException("HorizontalCItemMapper only supports HorizontalCItem.")

        // The three texts stay separate, each paired with its own appearance and view margin, and
        // the result depends only on the item, not on the block or the index.
        return HorizontalItemCViewBlueprint(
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
