/*
 * Maps one map of string fields onto a VerticalEItem with three text fields and no image. The id
 * and appearance stay fixed per instance. The action mapper receives the whole map, and analytics
 * combines the page and space types given at construction.
 */
package li.yapp.sdk.features.atom.data.api.mapper.item

import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalEItemAppearance
import li.yapp.sdk.features.atom.domain.entity.item.VerticalEItem

class VerticalEItemMapper2(
    private val item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
    private val appearance: VerticalEItemAppearance,
    private val mapper: ItemMapper,
    private val pageType: String,
    private val spaceType: String
) : (Any) -> VerticalEItem {
    override fun invoke(appearanceMap: Any): VerticalEItem {
        val structure = appearanceMap as Map<String, String>
        // mainText, subText and optionText are passed in that order and each defaults to "". The
        // analytics label falls back to "" when action.url is missing.
        return VerticalEItem(
            item.id,
            appearance,
            structure["mainText"] as String? ?: "",
            structure["subText"] as String? ?: "",
            structure["optionText"] as String? ?: "",
            mapper.actionMapper.mapToAction(structure),
            EventAnalytics("Atom:$pageType:$spaceType", structure["action.url"] as String? ?: "")
        )
    }
}
