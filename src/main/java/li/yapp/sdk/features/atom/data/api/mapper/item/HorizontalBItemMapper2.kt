/*
 * Maps one map of string fields onto a HorizontalBItem, which carries subText besides the image
 * and main text. The id, appearance, action mapper and the page and space types stay fixed per
 * instance, and only the map changes between calls.
 */
package li.yapp.sdk.features.atom.data.api.mapper.item

import android.net.Uri

import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalBItemAppearance
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalBItem

class HorizontalBItemMapper2(
    private val item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
    private val appearance: HorizontalBItemAppearance,
    private val mapper: ItemMapper,
    private val pageType: String,
    private val spaceType: String
) : (Any) -> HorizontalBItem {
    override fun invoke(appearanceMap: Any): HorizontalBItem {
        val structure = appearanceMap as Map<String, String>
        // The analytics category joins both types: pageType "home" and spaceType "top" give
        // "Atom:home:top". The label is action.url, or "" when absent.
        return HorizontalBItem(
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
