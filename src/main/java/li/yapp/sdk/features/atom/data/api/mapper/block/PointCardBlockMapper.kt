package li.yapp.sdk.features.atom.data.api.mapper.block

import android.net.Uri
import android.webkit.CookieManager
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
import com.google.gson.reflect.TypeToken
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.features.atom.data.api.AtomDataJSON
import li.yapp.sdk.features.atom.data.api.Cookie
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.point2.domain.value.CodeType

/**
 * Builds point card blocks from layout JSON. Only the "barcode" and "qrcode" item types produce a
 * PointCardBlock; any other type yields a placeholder block.
 */
class PointCardBlockMapper(
    private val gson: Gson,
    private val cookieManager: CookieManager,
    private val appearanceMapper: LayoutAppearanceMapper,
    private val actionMapper: ActionMapper,
    private val dataRemoteDataSource: AtomDataRemoteDataSource
) {
    /**
     * Both the block's and the item's property entries must be present in propertyMap; a missing
     * entry or appearance throws a NullPointerException from the !! rather than returning a
     * partial block.
     */
    fun mapToBlock(
        pageId: String,
        block: AtomLayoutJSON.Layout.Page.Space.Group.Block,
        propertyMap: Map<String, AtomPropertyJSON.Property>
    ): Block = when (block.item.type) {
        "barcode" -> {
            // The block appearance merges the block's and the item's properties, while the item
            // appearance uses only the item's properties, mapped to the barcode layout.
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
            // Same as the barcode branch except that the item appearance is mapped to the QR code
            // layout.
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
            // The placeholder has an empty id and an appearance with no members, so callers get a
            // Block instead of an exception for an unknown item type.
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
            // The flow is cold: nothing is requested until it is collected, and each collection
            // starts its own requests.
            flow {
                // Each new runtime parameter map triggers one remote call and emits its Result in
                // order, so the card reloads whenever the parameters change. A call that suspends
                // delays the handling of later parameter maps.
                runtimeParameters.collect { parameters ->
                    emit(
                        dataRemoteDataSource.getPointCardData(
                            pageId = pageId,
                            blockId = blockId,
                            datasource = datasource,
                            runtimeParameters = parameters
                        )
                    )
                }
            }
        } else {
            // Emits a single successful None value and then completes, ignoring runtimeParameters
            // entirely.
            flowOf(Result.success(Cacheable.valueOf(PointCardBlock.Data.None)))
        }

    // One request per parameter set; the first record of the answer holds the card state.
    private suspend fun AtomDataRemoteDataSource.getPointCardData(
        pageId: String,
        blockId: String,
        datasource: AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource,
        runtimeParameters: Set<RuntimeParameter>
    ): Result<Cacheable<PointCardBlock.Data>> = try {
        Result.success(request(datasource, runtimeParameters).map { mapToData(pageId, blockId, it) })
    } catch (e: Exception) {
        Result.failure(e)
    }

    // The record keys follow the appearance prefixes: "login.*" for the member card, "nologin.*"
    // for the signed-out card; "status" tells them apart and "cookies" carries member cookies.
    private fun mapToData(pageId: String, blockId: String, json: AtomDataJSON): PointCardBlock.Data {
        val record = json.items.firstOrNull()?.item ?: return PointCardBlock.Data.None
        record["cookies"]?.takeIf { it.isNotEmpty() }?.let { cookiesJson ->
            val cookies: List<Cookie> = gson.fromJson(cookiesJson, object : TypeToken<List<Cookie>>() {}.type)
            cookies.forEach { cookieManager.setCookie(it.uri, it.value) }
            cookieManager.flush()
        }
        fun text(key: String) = record[key].orEmpty()
        fun tracking(prefix: String) = EventAnalytics("Atom:$pageId:$blockId", text("$prefix.action.url"))
        return when (record["status"]) {
            "login" -> PointCardBlock.Data.Login(
                pointText = text("login.pointText"),
                pointUnitText = text("login.pointText.unit"),
                barcodeText = text("login.barcode"),
                barcodeType = CodeType.values().firstOrNull { it.name.equals(record["login.barcode.type"], true) } ?: CodeType.UNKNOWN,
                accessoryText1 = text("login.text1"),
                accessoryText2 = text("login.text2"),
                accessoryText3 = text("login.text3"),
                accessoryText4 = text("login.text4"),
                accessoryText5 = text("login.text5"),
                action = actionMapper.mapToAction(record, "login"),
                actionEventTracking = tracking("login"),
            )
            "nologin" -> PointCardBlock.Data.NoLogin(
                imageUri = Uri.parse(text("nologin.image1")),
                imageAction = actionMapper.mapToAction(record, "nologin.image1"),
                imageActionEventTracking = tracking("nologin.image1"),
                imageAspectRatio = text("nologin.image1.aspectRatio").split(":").let { values ->
                    values.getOrNull(0)?.toFloatOrNull()?.let { width ->
                        values.getOrNull(1)?.toFloatOrNull()?.let { height -> Ratio(width, height) }
                    } ?: Ratio.AUTO
                },
                text = text("nologin.text1"),
                button1Text = text("nologin.button1"),
                button1Action = actionMapper.mapToAction(record, "nologin.button1"),
                button1ActionEventTracking = tracking("nologin.button1"),
                button2Text = text("nologin.button2"),
                button2Action = actionMapper.mapToAction(record, "nologin.button2"),
                button2ActionEventTracking = tracking("nologin.button2"),
            )
            "maintenance" -> PointCardBlock.Data.Error.Maintenance(text("message"))
            "error" -> PointCardBlock.Data.Error.ServerError(text("message"))
            else -> PointCardBlock.Data.None
        }
    }

    companion object {
        const val TAG = "PointCardBlockMapper"
    }
}
