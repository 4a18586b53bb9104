/*
 * Maps one map of string fields onto a VerticalBItem with image, main text and subText. The
 * constructor fixes the id and appearance, and also the page and space types used in the analytics
 * category. The whole map is passed on to the action mapper.
 */
package li.yapp.sdk.features.atom.data.api.mapper.item

import android.net.Uri

import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalBItemAppearance
import li.yapp.sdk.features.atom.domain.entity.item.VerticalBItem

class VerticalBItemMapper2(
    private val item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
    private val appearance: VerticalBItemAppearance,
    private val mapper: ItemMapper,
    private val pageType: String,
    private val spaceType: String
) : (Any) -> VerticalBItem {
    override fun invoke(appearanceMap: Any): VerticalBItem {
        val structure = appearanceMap as Map<String, String>
        // The arguments are positional: mainText must come before subText to match the
        // VerticalBItem constructor. Missing keys give "". The analytics label is action.url, or
        // "" when it is absent.
        return VerticalBItem(
            item.id,
            appearance,
            Uri.parse(structure["mainImage"] as String? ?: ""),
            structure["mainText"] as String? ?: "",
            structure["subText"] as String? ?: "",
            mapper.actionMapper.mapToAction(structure),
            EventAnalytics("Atom:$pageType:$spaceType", structure["action.url"] as String? ?: "")
        )
    }
}
