/*
 * Maps a title layout block to a TitleBlock, merging the block's and item's appearances and taking
 * its text from the embedded "mainText" entry.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.domain.entity.appearance.TitleBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.block.TitleBlock

class TitleBlockMapper(
    private val appearanceMapper: LayoutAppearanceMapper
) {
    /**
     * Throws a NullPointerException if the block or item lacks a property appearance; missing
     * "mainText" gives an empty title.
     */
    fun mapToBlock(
        block: AtomLayoutJSON.Layout.Page.Space.Group.Block,
        propertyMap: Map<String, AtomPropertyJSON.Property>
    ): TitleBlock = TitleBlock(
        id = block.id,
        appearance = appearanceMapper.mapToAppearance(
            arrayOf(propertyMap[block.id]?.appearance!!,
            propertyMap[block.item.id]?.appearance!!),
            clazz = TitleBlockAppearance::class
        ) as TitleBlockAppearance,
        text = block.datasource.embedded["mainText"] ?: ""
    )
}
