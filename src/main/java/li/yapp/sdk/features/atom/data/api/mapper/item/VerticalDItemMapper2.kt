/*
 * Builds a VerticalDItem from one map of string fields, reading mainText and subText but no image.
 * The item id and appearance are fixed at construction. The same map supplies the action through
 * the shared action mapper, and the action.url label for analytics.
 */
package li.yapp.sdk.features.atom.data.api.mapper.item

import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalDItemAppearance
import li.yapp.sdk.features.atom.domain.entity.item.VerticalDItem

class VerticalDItemMapper2(
    private val item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
    private val appearance: VerticalDItemAppearance,
    private val mapper: ItemMapper,
    private val pageType: String,
    private val spaceType: String
) : (Any) -> VerticalDItem {
    override fun invoke(appearanceMap: Any): VerticalDItem {
        val structure = appearanceMap as Map<String, String>
        // Both text fields fall back to "" when absent. Since they are positional Strings of the
        // same type, their order here decides which field is which.
        return VerticalDItem(
            item.id,
            appearance,
            structure["mainText"] as String? ?: "",
            structure["subText"] as String? ?: "",
            mapper.actionMapper.mapToAction(structure),
            EventAnalytics("Atom:$pageType:$spaceType", structure["action.url"] as String? ?: "")
        )
    }
}
