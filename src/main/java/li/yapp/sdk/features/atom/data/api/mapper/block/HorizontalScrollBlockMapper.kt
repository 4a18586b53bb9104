package li.yapp.sdk.features.atom.data.api.mapper.block

import com.google.gson.internal.b_2

import kotlinx.coroutines.flow.a0_2
import kotlinx.coroutines.flow.m0_2

import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.data.api.mapper.block.extension.getOptionalParameters
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalScrollBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.block.HorizontalScrollBlock

import ml.a1_2
import ml.e0_2

/**
 * HorizontalScrollBlock のマッパー
 */
internal class HorizontalScrollBlockMapper(
    private val appearanceMapper: LayoutAppearanceMapper,
    private val itemMapper: ItemMapper,
    private val externalScope: e0_2,
) {

    // Falls back to the default external scope
    constructor(
        appearanceMapper: LayoutAppearanceMapper,
        itemMapper: ItemMapper,
    ) : this(appearanceMapper, itemMapper, a1_2.d)

    /**
     * HorizontalScrollBlock を作成する
     *
     * @param block A block of API
     * @param propertyMap Map<String, Property> from property.json
     *
     * @return HorizontalScrollBlock
     */
    fun mapToBlock(
        pageId: String,
        block: AtomLayoutJSON.Layout.Page.Space.Group.Block,
        propertyMap: Map<String, AtomPropertyJSON.Property>,
        needSkeletonItems: Boolean
    ): HorizontalScrollBlock {
        // Both the block and item appearance entries must exist, or requireNotNull throws. Item
        // mapping is deferred until getItemRuntimeDataSource is called, and each call shares its
        // result on externalScope with the same arguments that the grid and carousel mappers use.
        return HorizontalScrollBlock(
            id = block.id,
            appearance = appearanceMapper.mapToAppearance(
                appearances = arrayOf(
                    requireNotNull(propertyMap[block.id]?.appearance),
                    requireNotNull(propertyMap[block.item.id]?.appearance),
                ),
                targetType = HorizontalScrollBlockAppearance::class,
            ) as HorizontalScrollBlockAppearance,
            optionalParameters = block.datasource.getOptionalParameters(),
            getItemRuntimeDataSource = { runtimeParameters ->
                a0_2(
                    b_2.s(
                        itemMapper.mapToItems(
                            pageId = pageId,
                            blockId = block.id,
                            item = block.item,
                            datasource = block.datasource,
                            propertyMap = propertyMap,
                            runtimeParameters = runtimeParameters,
                            needSkeletonItems = needSkeletonItems,
                        ),
                        externalScope,
                        m0_2.a_2.a(0L, 3),
                        null,
                    )
                )
            }
        )
    }
}
