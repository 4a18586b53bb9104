/*
 * Builds a GridBlock in the same way as the other list-style blocks, but its appearance comes only
 * from the property entry for the block id, not from the item's entry. Items are produced lazily.
 * The stored dataFlowBuilder, when given runtime parameters, maps the block's item template and
 * datasource through ItemMapper. It then exposes the result as a StateFlow in externalScope, which
 * is GlobalScope unless another scope is injected.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import kotlinx.coroutines.flow.stateIn

import kotlinx.coroutines.flow.SharingStarted

import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.data.api.mapper.block.extension.optionalParameters
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper
import li.yapp.sdk.features.atom.domain.entity.appearance.GridBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.block.GridBlock

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.CoroutineScope

/**
 * GridBlock のマッパー
 */
class GridBlockMapper(
    private val appearanceMapper: LayoutAppearanceMapper,
    private val itemMapper: ItemMapper,
    private val externalScope: CoroutineScope,
) {

    // Falls back to the default external scope
    constructor(
        appearanceMapper: LayoutAppearanceMapper,
        itemMapper: ItemMapper,
    ) : this(appearanceMapper, itemMapper, GlobalScope)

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
        // requireNotNull throws IllegalArgumentException when the block id has no property entry
        // or that entry's appearance is null. The returned StateFlow holds null until the first
        // item list arrives. It collects upstream only while subscribed, and every builder call
        // starts a separate flow.
        return GridBlock(
            id = block.id,
            appearance = appearanceMapper.mapToAppearance(
                appearanceMaps = arrayOf(
                    requireNotNull(propertyMap[block.id]?.appearance),
                ),
                clazz = GridBlockAppearance::class,
            ) as GridBlockAppearance,
            optionalParameters = block.datasource.optionalParameters,
            dataFlowBuilder = { runtimeParameters ->
                (
                    (
                        itemMapper.mapToItems(
                            pageId = pageId,
                            blockId = block.id,
                            item = block.item,
                            dataSource = block.datasource,
                            propertyMap = propertyMap,
                            runtimeParameters = runtimeParameters,
                            needSkeletonItems = needSkeletonItems,
                        )).stateIn(
                        externalScope,
                        SharingStarted.WhileSubscribed(),
                        null,
                    )
                )
            }
        )
    }
}
