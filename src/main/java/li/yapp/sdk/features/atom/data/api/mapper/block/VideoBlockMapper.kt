/*
 * Maps a video layout block to a VideoBlock with a merged appearance, a video URI and a
 * placeholder image URI taken from embedded data.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import android.net.Uri
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.domain.entity.appearance.VideoBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.block.VideoBlock

class VideoBlockMapper(
    private val appearanceMapper: LayoutAppearanceMapper
) {
    /**
     * Requires property appearances for both block and item, or the !! throws; missing "mainVideo"
     * or "mainImage" entries become empty Uris rather than null.
     */
    fun mapToBlock(
        block: AtomLayoutJSON.Layout.Page.Space.Group.Block,
        propertyMap: Map<String, AtomPropertyJSON.Property>
    ): VideoBlock = VideoBlock(
        id = block.id,
        appearance = appearanceMapper.mapToAppearance(
            arrayOf(propertyMap[block.id]?.appearance!!,
            propertyMap[block.item.id]?.appearance!!),
            clazz = VideoBlockAppearance::class
        ) as VideoBlockAppearance,
        videoUri = Uri.parse(block.datasource.embedded["mainVideo"] ?: ""),
        placeholderImageUri = Uri.parse(block.datasource.embedded["mainImage"] ?: "")
    )
}
