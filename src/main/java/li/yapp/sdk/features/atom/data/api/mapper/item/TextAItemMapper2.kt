/*
 * Maps one map of string fields onto a TextAItem, which carries text but no image. The id and
 * appearance are fixed per instance. The same map also feeds the action mapper and supplies the
 * action.url label used for analytics.
 */
package li.yapp.sdk.features.atom.data.api.mapper.item

import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.TextAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.item.TextAItem

class TextAItemMapper2(
    private val item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
    private val appearance: TextAItemAppearance,
    private val mapper: ItemMapper,
    private val pageType: String,
    private val spaceType: String
) : (Any) -> TextAItem {
    override fun invoke(appearanceMap: Any): TextAItem {
        val structure = appearanceMap as Map<String, String>
        // A missing mainText gives "". For pageType "news" and spaceType "list", the analytics
        // category is "Atom:news:list".
        return TextAItem(
            item.id,
            appearance,
            structure["mainText"] as String? ?: "",
            mapper.actionMapper.mapToAction(structure),
            EventAnalytics("Atom:$pageType:$spaceType",structure["action.url"] as String? ?: "")
        )
    }
}
