/*
 * Turns one map of string fields into a VerticalCItem with an image and three text fields. The id
 * and appearance come from the constructor. The action is built by the shared action mapper from
 * the same map, and analytics uses the page and space types.
 */
package li.yapp.sdk.features.atom.data.api.mapper.item

import android.net.Uri

import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalCItemAppearance
import li.yapp.sdk.features.atom.domain.entity.item.VerticalCItem

class VerticalCItemMapper2(
    private val item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
    private val appearance: VerticalCItemAppearance,
    private val mapper: ItemMapper,
    private val pageType: String,
    private val spaceType: String
) : (Any) -> VerticalCItem {
    override fun invoke(appearanceMap: Any): VerticalCItem {
        // Each value is cast when it is read, so a non-String value throws ClassCastException at
        // that field and nothing is built.
        val structure = appearanceMap as Map<String, String>
        // Text order is mainText, subText, optionText. For pageType "home" and spaceType "top",
        // the category is "Atom:home:top".
        return VerticalCItem(
            item.id,
            appearance,
            Uri.parse(structure["mainImage"] as String? ?: ""),
            structure["mainText"] as String? ?: "",
            structure["subText"] as String? ?: "",
            structure["optionText"] as String? ?: "",
            mapper.actionMapper.mapToAction(structure),
            EventAnalytics("Atom:$pageType:$spaceType", structure["action.url"] as String? ?: "")
        )
    }
}
