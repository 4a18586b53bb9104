/*
 * Builds a CarouselBlock whose items are not mapped up front. The block stores a dataFlowBuilder
 * lambda that captures the page id, block, property map and skeleton flag. When the lambda is
 * later called with runtime parameters, it asks ItemMapper for an item flow and turns it into a
 * StateFlow in externalScope. The secondary constructor supplies GlobalScope when no scope is
 * injected.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import kotlinx.coroutines.flow.stateIn

import kotlinx.coroutines.flow.SharingStarted

import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.data.api.mapper.block.extension.optionalParameters
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper
import li.yapp.sdk.features.atom.domain.entity.appearance.CarouselBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.block.CarouselBlock

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.CoroutineScope

/**
 * CarouselBlock のマッパー
 */
class CarouselBlockMapper(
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
      * The appearance merges the property entries for both the block id and the item id. It throws
      * IllegalArgumentException when either entry or its appearance is missing.
      */
     fun mapToBlock(
         pageId: String,
         block: AtomLayoutJSON.Layout.Page.Space.Group.Block,
         propertyMap: Map<String, AtomPropertyJSON.Property>,
         needSkeletonItems: Boolean
    ): CarouselBlock {
        // Each call of dataFlowBuilder creates a new StateFlow; nothing is cached. The StateFlow
        // starts at null until the upstream emits. With WhileSubscribed() and its default zero
        // timeout, the upstream starts on the first subscriber and stops as soon as the last one
        // leaves, while the last value is kept.
        return CarouselBlock(
            id = block.id,
            appearance = appearanceMapper.mapToAppearance(
                appearanceMaps = arrayOf(
                    requireNotNull(propertyMap[block.id]?.appearance),
                    requireNotNull(propertyMap[block.item.id]?.appearance),
                ),
                clazz = CarouselBlockAppearance::class,
            ) as CarouselBlockAppearance,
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
