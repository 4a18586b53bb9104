/*
 * Turns each set of runtime parameters into a point-card display state by requesting the block's
 * data and mapping the first returned item by its "status" value. Login, nologin, maintenance and
 * error items become matching PointCardBlock.Data variants, and any other status, or no item,
 * becomes None. For a login item, cookies carried in the item are stored through the mapper's
 * cookie manager before the state is built. Outcomes and caught exceptions alike are sent
 * downstream wrapped in Result.
 */
package app.pointcard.flow

import kotlinx.coroutines.flow.FlowCollector

import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.Cookie
import li.yapp.sdk.features.atom.data.api.mapper.block.PointCardBlockMapper
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.block.PointCardBlock
import li.yapp.sdk.features.atom.domain.util.Cacheable
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.features.point2.data.apiStringToCodeType

import android.net.Uri

/**
 * Serves as the collector for the runtime-parameter flow, forwarding each request outcome to the
 * downstream collector.
 */
internal class FlowEmitter(
    private val mapper: PointCardBlockMapper,
    private val dataSource: AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource,
    private val collector: FlowCollector<Result<Cacheable<PointCardBlock.Data>>>,
    private val pageId: String,
    private val blockId: String,
) : FlowCollector<Set<RuntimeParameter>> {

    /**
     * Exceptions from the request, casts or parsing are caught and emitted as failures instead of
     * ending the upstream collection.
     */
    override suspend fun emit(value: Set<RuntimeParameter>) {
        try {
            // Only the first item is used, and an empty items list yields None. A status that is
            // not a String makes the cast throw, which ends up as a failure. ServerError and
            // Maintenance both take their message from the nologin.text1.text key.
            val result = mapper.dataRemoteDataSource.request(dataSource, value).map { dataJson ->
                dataJson.items.getOrNull(0)?.let { item ->
                    (item.item["status"] as String?)
                        .let { status ->
                            when (status) {
                                "error" -> PointCardBlock.Data.Error.ServerError(
                                    item.item["nologin.text1.text"] as String? ?: ""
                                )

                                "login" -> {
                                    // Cookies arrive as a JSON array string. Unparseable JSON
                                    // falls back to an empty list rather than failing the item,
                                    // but a non-String value still throws through the cast.
                                    val cookies = (item.item["cookies"]?.let {
                                        it as String
                                    })?.let { cookieString ->
                                        try {
                                            mapper.gson.fromJson(cookieString, Array<Cookie>::class.java)
                                                .toList()
                                        } catch (e: Exception) {
                                            null
                                        }
                                    } ?: emptyList()
                                    // setCookie runs only when cookies exist, and flush is called
                                    // once after all of them are set.
                                    if (cookies.isNotEmpty()) {
                                        cookies.forEach { cookie ->
                                            mapper.cookieManager.setCookie(
                                                cookie.uri,
                                                cookie.value
                                            )
                                        }
                                        mapper.cookieManager.flush()
                                    }
                                    val barcode: String =
                                        item.item["login.barcode.text"] as String? ?: ""
                                    // The code type depends on both the type string and the
                                    // barcode text, which is why the barcode is read first.
                                    val codeType =
                                        (item.item["login.barcode.type"] as String? ?: "")
                                            .let { apiStringToCodeType(it, barcode) }

                                    // Missing text keys default to empty strings. The action is
                                    // mapped with the "login" prefix, and the analytics label
                                    // joins page and block ids, so page p1 and block b2 give
                                    // Atom:p1:b2.
                                    PointCardBlock.Data.Login(
                                        item.item["login.pointText.text"] as String? ?: "",
                                        item.item["login.pointText.unitText"] as String? ?: "",
                                        barcode,
                                        codeType,
                                        item.item["login.text1.text"] as String? ?: "",
                                        item.item["login.text2.text"] as String? ?: "",
                                        item.item["login.text3.text"] as String? ?: "",
                                        item.item["login.text4.text"] as String? ?: "",
                                        item.item["login.text5.text"] as String? ?: "",

                                        mapper.actionMapper.mapToAction(
                                            item.item, "login"
                                        ),
                                        EventAnalytics(
                                            "Atom:$pageId:$blockId",
                                            item.item["login.action.url"] as String? ?: ""
                                        )
                                    )
                                }

                                "maintenance" -> PointCardBlock.Data.Error.Maintenance(
                                    item.item["nologin.text1.text"] as String? ?: ""
                                )

                                "nologin" -> {
                                    // A missing image URL becomes an empty string, which is still
                                    // parsed into a Uri.
                                    val imageUrl =
                                        item.item["nologin.image1.image"] as String?
                                            ?: ""
                                    // The image and both buttons each get an action and analytics
                                    // keyed by their own prefix. The aspect ratio is split on a
                                    // colon, so "16:9" gives Ratio(16f, 9f), and an absent or
                                    // empty value falls back to Ratio(9f, 7f). A value without a
                                    // colon, or with a non-numeric part, throws and is emitted as
                                    // a failure.
                                    PointCardBlock.Data.NoLogin(
                                        Uri.parse(imageUrl),
                                        mapper.actionMapper.mapToAction(
                                            item.item, "nologin.image1"
                                        ),
                                        EventAnalytics(
                                            "Atom:$pageId:$blockId",
                                            item.item["nologin.image1.action.url"] as String?
                                                ?: ""
                                        ),
                                        (item.item["nologin.image1.aspectRatio"] as String?)
                                            ?.takeIf { it.isNotEmpty() }
                                            ?.let { originalRatio ->
                                                originalRatio.split(":")
                                                    .let { Ratio(it[0].toFloat(), it[1].toFloat()) }
                                            }
                                            ?: Ratio(9f, 7f),

                                        item.item["nologin.text1.text"] as String? ?: "",
                                        item.item["nologin.button1.text"] as String? ?: "",
                                        mapper.actionMapper.mapToAction(
                                            item.item, "nologin.button1"
                                        ),
                                        EventAnalytics(
                                            "Atom:$pageId:$blockId",
                                            item.item["nologin.button1.action.url"] as String?
                                                ?: ""
                                        ),
                                        item.item["nologin.button2.text"] as String? ?: "",
                                        mapper.actionMapper.mapToAction(
                                            item.item, "nologin.button2"
                                        ),
                                        EventAnalytics(
                                            "Atom:$pageId:$blockId",
                                            item.item["nologin.button2.action.url"] as String?
                                                ?: ""
                                        )
                                    )
                                }

                                else -> PointCardBlock.Data.None
                            }
                        }
                } ?: PointCardBlock.Data.None
            }
            // result keeps the Cacheable wrapper returned by the request, now holding the mapped
            // data.
            collector.emit(Result.success(result))
        } catch (e: Exception) {
            // The consumer receives errors as values, so collection of later parameter sets
            // continues.
            collector.emit(Result.failure(e))
        }
    }
}
