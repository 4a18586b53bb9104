/*
 * Turns a point-card layout block into a domain block whose card data arrives later through a
 * flow. mapToBlock picks a barcode or QR-code layout from the item type. It builds the block
 * appearance from the block's and item's properties, and the item appearance from the item's
 * alone. It also stores a builder that calls createDataFlow once runtime parameters are supplied;
 * that function delegates to CreateDataFlow, or emits an empty result when there is no URL.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import android.webkit.CookieManager
import app.pointcard.flow.CreateDataFlow
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import li.yapp.sdk.features.atom.data.AtomDataRemoteDataSource
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.AtomPropertyJSON
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.data.api.mapper.block.extension.optionalParameters
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.PointCardBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.PointCardItemAppearance
import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.block.PointCardBlock
import li.yapp.sdk.features.atom.domain.util.Cacheable
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter

/**
 * Only appearanceMapper is private; the other dependencies are internal, so module code given this
 * mapper (createDataFlow passes it to CreateDataFlow) can read them.
 */
class PointCardBlockMapper(
    internal val gson: Gson,
    internal val cookieManager: CookieManager,
    private val appearanceMapper: LayoutAppearanceMapper,
    internal val actionMapper: ActionMapper,
    internal val dataRemoteDataSource: AtomDataRemoteDataSource
) {
    /**
     * The block and its item must both have a property with a non-null appearance, otherwise the
     * !! throws a NullPointerException; each cast fails if mapToAppearance returns a different
     * class.
     */
    fun mapToBlock(
        pageId: String,
        block: AtomLayoutJSON.Layout.Page.Space.Group.Block,
        propertyMap: Map<String, AtomPropertyJSON.Property>
    ): Block = when (block.item.type) {
        "barcode" -> {
            // dataFlowBuilder is a lambda, so no flow exists until a caller passes runtime
            // parameters, and each call builds a new one.
            PointCardBlock(
                id = block.id,
                appearance = appearanceMapper.mapToAppearance(
                    arrayOf(propertyMap[block.id]?.appearance!!,
                    propertyMap[block.item.id]?.appearance!!),
                    clazz = PointCardBlockAppearance::class
                ) as PointCardBlockAppearance,
                itemAppearance = appearanceMapper.mapToAppearance(
                    arrayOf(propertyMap[block.item.id]?.appearance!!),
                    clazz = PointCardItemAppearance.BarcodeLayout::class
                ) as PointCardItemAppearance,
                optionalParameters = block.datasource.optionalParameters,
                dataFlowBuilder = { runtimeParameters ->
                    createDataFlow(pageId, block.id, block.datasource, runtimeParameters)
                }
            )
        }
        "qrcode" -> {
            // Same as the barcode branch except the item appearance is requested as QRCodeLayout.
            PointCardBlock(
                id = block.id,
                appearance = appearanceMapper.mapToAppearance(
                    arrayOf(propertyMap[block.id]?.appearance!!,
                    propertyMap[block.item.id]?.appearance!!),
                    clazz = PointCardBlockAppearance::class
                ) as PointCardBlockAppearance,
                itemAppearance = appearanceMapper.mapToAppearance(
                    arrayOf(propertyMap[block.item.id]?.appearance!!),
                    clazz = PointCardItemAppearance.QRCodeLayout::class
                ) as PointCardItemAppearance,
                optionalParameters = block.datasource.optionalParameters,
                dataFlowBuilder = { runtimeParameters ->
                    createDataFlow(pageId, block.id, block.datasource, runtimeParameters)
                }
            )
        }
        else -> object : Block {
            // Any other item type gets a placeholder block with an empty id and an appearance that
            // sets nothing.
            override val id: String = ""
            override val appearance: Appearance = object : Appearance {}
        }
    }

    // Without a data source URL there is nothing to load, so the card gets no data.
    private fun createDataFlow(
        pageId: String,
        blockId: String,
        datasource: AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource,
        runtimeParameters: Flow<Set<RuntimeParameter>>
    ): Flow<Result<Cacheable<PointCardBlock.Data>>> =
        if (datasource.url.isNotEmpty()) {
            // flow {} is cold: CreateDataFlow runs only on collection, and again for every new
            // collector.
            flow {
                // this is the flow's collector, handed over so CreateDataFlow can emit; the
                // qualified this@PointCardBlockMapper is needed to pass the mapper itself.
                CreateDataFlow(this, runtimeParameters, this@PointCardBlockMapper, datasource, pageId, blockId)
            }
        } else {
            // One success value, wrapped by Cacheable.valueOf, so collectors see the same result
            // type as with a URL.
            flowOf(Result.success(Cacheable.valueOf(PointCardBlock.Data.None)))
        }

    companion object {
        const val TAG = "PointCardBlockMapper"
    }
}
