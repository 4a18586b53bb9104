/*
 * Builds a HorizontalAItem from one map of string fields, adding the item id and appearance fixed
 * at construction. Because the class is a function type, an instance can be passed wherever (Any)
 * -> HorizontalAItem is expected and applied to each map.
 */
package li.yapp.sdk.features.atom.data.api.mapper.item

import android.net.Uri

import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalAItem

class HorizontalAItemMapper2(
    private val item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
    private val appearance: HorizontalAItemAppearance,
    private val mapper: ItemMapper,
    private val pageType: String,
    private val spaceType: String
) : (Any) -> HorizontalAItem {
    override fun invoke(appearanceMap: Any): HorizontalAItem {
        // The cast checks only that the argument is a Map; each value is checked when it is read,
        // and a non-String value throws ClassCastException there.
        val structure = appearanceMap as Map<String, String>
        // A missing key becomes "", so the image Uri is parsed from an empty string rather than
        // left null.
        return HorizontalAItem(
            item.id,
            appearance,
            Uri.parse(structure["mainImage"] as String? ?: ""),
            structure["mainText"] as String? ?: "",
            mapper.actionMapper.mapToAction(structure),
            EventAnalytics("Atom:$pageType:$spaceType", structure["action.url"] as String? ?: "")
        )
    }
}
