package li.yapp.sdk.features.atom.data.api.mapper.block

import com.google.gson.internal.b_2

import kotlinx.coroutines.flow.a0_2
import kotlinx.coroutines.flow.m0_2

import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.data.api.mapper.block.extension.getOptionalParameters
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper
import li.yapp.sdk.features.atom.domain.entity.appearance.CarouselBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.block.CarouselBlock

import ml.a1_2
import ml.e0_2

/**
 * CarouselBlock のマッパー
 */
internal class CarouselBlockMapper(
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
      * The carousel needs appearance entries for both block.id and block.item.id. Items are built
      * lazily and are only produced when getItemRuntimeDataSource is called with runtime
      * parameters.
      */
     fun mapToBlock(
         pageId: String,
         block: AtomLayoutJSON.Layout.Page.Space.Group.Block,
         propertyMap: Map<String, AtomPropertyJSON.Property>,
         needSkeletonItems: Boolean
    ): CarouselBlock {
        // A new shared item flow is created on externalScope every time the lambda is invoked, so
        // each call with runtimeParameters gives an independent stream. needSkeletonItems and
        // pageId are captured from this call.
        return CarouselBlock(
            id = block.id,
            appearance = appearanceMapper.mapToAppearance(
                appearances = arrayOf(
                    requireNotNull(propertyMap[block.id]?.appearance),
                    requireNotNull(propertyMap[block.item.id]?.appearance),
                ),
                targetType = CarouselBlockAppearance::class,
            ) as CarouselBlockAppearance,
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
