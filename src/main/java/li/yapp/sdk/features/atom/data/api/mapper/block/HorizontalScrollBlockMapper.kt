/*
 * Builds a HorizontalScrollBlock whose appearance merges the property entries of the block and of
 * its item template. The item list is deferred behind dataFlowBuilder. Only when that lambda
 * receives runtime parameters does ItemMapper map the block's item and datasource, with the
 * captured skeleton flag, into a flow, which stateIn shares in externalScope. The two-argument
 * constructor supplies GlobalScope, so flows built that way are not tied to any screen's
 * lifecycle.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import kotlinx.coroutines.flow.stateIn

import kotlinx.coroutines.flow.SharingStarted

import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.data.api.mapper.block.extension.optionalParameters
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalScrollBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.block.HorizontalScrollBlock

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.CoroutineScope

/**
 * HorizontalScrollBlock のマッパー
 */
class HorizontalScrollBlockMapper(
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
        // Either missing property entry, for block.id or block.item.id, or a null appearance in
        // one of them makes requireNotNull throw. In the StateFlow, null means no item list has
        // been emitted yet. SharingStarted.WhileSubscribed() runs the item mapping only while at
        // least one collector is active and keeps the last list after it stops. Calling
        // dataFlowBuilder twice yields two independent StateFlows.
        return HorizontalScrollBlock(
            id = block.id,
            appearance = appearanceMapper.mapToAppearance(
                appearanceMaps = arrayOf(
                    requireNotNull(propertyMap[block.id]?.appearance),
                    requireNotNull(propertyMap[block.item.id]?.appearance),
                ),
                clazz = HorizontalScrollBlockAppearance::class,
            ) as HorizontalScrollBlockAppearance,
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
