/*
 * Builds an ImageAItem from one map of string fields, taking only the image, the action and the
 * analytics data. The text keys that other item mappers read are ignored. The id and appearance
 * come from the constructor.
 */
package li.yapp.sdk.features.atom.data.api.mapper.item

import android.net.Uri

import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.ImageAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.item.ImageAItem

class ImageAItemMapper2(
    private val item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
    private val appearance: ImageAItemAppearance,
    private val mapper: ItemMapper,
    private val pageType: String,
    private val spaceType: String
) : (Any) -> ImageAItem {
    override fun invoke(appearanceMap: Any): ImageAItem {
        val structure = appearanceMap as Map<String, String>
        // An absent mainImage yields a Uri parsed from "" instead of null, so the result always
        // has an image Uri even when the map has no image.
        return ImageAItem(
            item.id,
            appearance,
            Uri.parse(structure["mainImage"] as String? ?: ""),
            mapper.actionMapper.mapToAction(structure),
            EventAnalytics("Atom:$pageType:$spaceType", structure["action.url"] as String? ?: "")
        )
    }
}
