/*
 * Turns the API blocks of a page into domain blocks by dispatching on each block's type string to
 * one of seven type-specific mappers. The grid, horizontal_scroll and carousel mappers also
 * receive the skeleton flag. The title mapper gets no pageId. Any type not listed becomes the
 * shared UnknownBlock, so a new server-side type degrades instead of failing.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON

/**
 * ブロックのマッパー
 */
class BlockMapper(
    private val gridBlockMapper: GridBlockMapper,
    private val horizontalScrollBlockMapper: HorizontalScrollBlockMapper,
    private val carouselBlockMapper: CarouselBlockMapper,
    private val titleBlockMapper: TitleBlockMapper,
    private val titleButtonBlockMapper: TitleButtonBlockMapper,
    private val buttonBlockMapper: ButtonBlockMapper,
    private val pointCardBlockMapper: PointCardBlockMapper,
    videoBlockMapper: VideoBlockMapper,
) {

    /**
     * List<Block> を作成する
     *
     * @param pageId The page identity
     * @param blocks list<Block> of API value
     * @param propertyMap Map<String, Property> from property.json
     * @param needSkeletonItems true: 本来のアイテム数と同じ数のスケルトンアイテムを表示する
     *
     * @return List<Block>
     */
    fun mapToBlocks(
        pageId: String,
        blocks: List<AtomLayoutJSON.Layout.Page.Space.Group.Block>,
        propertyMap: Map<String, AtomPropertyJSON.Property>,
        needSkeletonItems: Boolean,
    ): List<li.yapp.sdk.features.atom.domain.entity.block.Block> {
        // The result has exactly one entry per input block, in input order. An empty input gives
        // an empty list.
        return mutableListOf<li.yapp.sdk.features.atom.domain.entity.block.Block>().apply {
            // There is no error handling here, so an exception from any sub-mapper, such as a
            // requireNotNull on a missing property entry, aborts the whole list rather than
            // skipping the block.
            blocks.forEach { block ->
                add(
                    when (block.type) {
                        "grid" -> gridBlockMapper.mapToBlock(pageId, block, propertyMap, needSkeletonItems)
                        "horizontal_scroll" -> horizontalScrollBlockMapper.mapToBlock(pageId, block, propertyMap, needSkeletonItems)
                        "carousel" -> carouselBlockMapper.mapToBlock(pageId, block, propertyMap, needSkeletonItems)
                        "title" -> titleBlockMapper.mapToBlock(block, propertyMap)
                        "title_button" -> titleButtonBlockMapper.mapToBlock(pageId, block, propertyMap)
                        "button" -> buttonBlockMapper.mapToBlock(pageId, block, propertyMap)
                        "pointcard2" -> pointCardBlockMapper.mapToBlock(pageId, block, propertyMap)
                        else -> li.yapp.sdk.features.atom.domain.entity.block.UnknownBlock
                    }
                )
            }
        }
    }
}
