/*
 * Builds a VideoAItem from one map of string fields, parsing mainVideo and mainImage into two
 * Uris. The id and appearance come from the constructor. Action and analytics data are taken from
 * the same map, as in the other item mappers.
 */
package li.yapp.sdk.features.atom.data.api.mapper.item

import android.net.Uri

import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.VideoAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.item.VideoAItem

class VideoAItemMapper2(
    private val item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
    private val appearance: VideoAItemAppearance,
    private val mapper: ItemMapper,
    private val pageType: String,
    private val spaceType: String
) : (Any) -> VideoAItem {
    override fun invoke(appearanceMap: Any): VideoAItem {
        val structure = appearanceMap as Map<String, String>
        // The video Uri comes first, then the image Uri. A missing key in either yields a Uri
        // parsed from "", not null.
        return VideoAItem(
            item.id,
            appearance,
            Uri.parse(structure["mainVideo"] as String? ?: ""),
            Uri.parse(structure["mainImage"] as String? ?: ""),
            mapper.actionMapper.mapToAction(structure),
            EventAnalytics("Atom:$pageType:$spaceType", structure["action.url"] as String? ?: "")
        )
    }
}
