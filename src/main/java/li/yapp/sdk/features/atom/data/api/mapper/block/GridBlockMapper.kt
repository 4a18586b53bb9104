package li.yapp.sdk.features.atom.data.api.mapper.block

import com.google.gson.internal.b_2

import kotlinx.coroutines.flow.a0_2
import kotlinx.coroutines.flow.m0_2

import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.data.api.mapper.block.extension.getOptionalParameters
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper
import li.yapp.sdk.features.atom.domain.entity.appearance.GridBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.block.GridBlock

import ml.a1_2
import ml.e0_2

/**
 * GridBlock のマッパー
 */
internal class GridBlockMapper(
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
     * GridBlock を作成する
     *
     * @param block A block of API
     * @param propertyMap Map<String, Property> from property.json
     *
     * @return GridBlock
     */
    fun mapToBlock(
        pageId: String,
        block: AtomLayoutJSON.Layout.Page.Space.Group.Block,
        propertyMap: Map<String, AtomPropertyJSON.Property>,
        needSkeletonItems: Boolean
    ): GridBlock {
        // Unlike the carousel and horizontal scroll mappers, only the block's own appearance is
        // required here. propertyMap[block.item.id] is never read at this step, so a grid without
        // an item appearance entry still maps.
        return GridBlock(
            id = block.id,
            appearance = appearanceMapper.mapToAppearance(
                appearances = arrayOf(
                    requireNotNull(propertyMap[block.id]?.appearance),
                ),
                targetType = GridBlockAppearance::class,
            ) as GridBlockAppearance,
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
