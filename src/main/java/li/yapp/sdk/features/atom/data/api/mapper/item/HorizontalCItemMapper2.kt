/*
 * Turns one map of string fields into a HorizontalCItem with image, main text, subText and
 * optionText. The item id and appearance come from the constructor. The map is passed whole to the
 * shared action mapper, which reads its own keys from it.
 */
package li.yapp.sdk.features.atom.data.api.mapper.item

import android.net.Uri

import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalCItemAppearance
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalCItem

class HorizontalCItemMapper2(
    private val item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
    private val appearance: HorizontalCItemAppearance,
    private val mapper: ItemMapper,
    private val pageType: String,
    private val spaceType: String
) : (Any) -> HorizontalCItem {
    override fun invoke(appearanceMap: Any): HorizontalCItem {
        // Each text read casts to String? and falls back to "" on a missing key, so no field of
        // the result is null.
        val structure = appearanceMap as Map<String, String>
        // The arguments are positional, so their order must match the HorizontalCItem constructor:
        // the four text fields here are all Strings and could be swapped without a compile error.
        return HorizontalCItem(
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
