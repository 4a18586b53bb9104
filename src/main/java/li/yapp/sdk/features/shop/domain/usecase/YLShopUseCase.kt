/*
 * Turns shop feeds fetched through YLShopRepository into list and detail models, applying colours
 * read from the application config. Both reload methods map the repository's reactive result. The
 * list path may keep only favourite entries and converts each entry to a YLShopCell, while the
 * detail path builds one YLShopDetailData from a feed. The list-wide design config is computed
 * once at construction, while cell and detail colours are read again on every conversion. Links
 * with the geo scheme supply map coordinates.
 */
package li.yapp.sdk.features.shop.domain.usecase

import android.graphics.Color
import android.net.Uri
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.features.shop.data.YLShopRepository
import li.yapp.sdk.features.shop.data.api.YLShopDetailJSON
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopData
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.model.gson.YLLink
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.regex.Pattern

class YLShopUseCase(
    private val application: BaseApplication,
    private val repository: YLShopRepository
) {
    /**
     * Assigned once in init and shared by every YLShopData this instance returns.
     */
    private val designConfig: YLShopData.DesignConfig

    /**
     * The delegate is declared above init, so it already exists when init calls getColor; the
     * config itself is fetched on that first call.
     */
    private val config by lazy {
        application.getConfig()
    }

    init {
        // Alpha 0.4 gives (255 * 0.4).toInt() = 101, written as hex 65, and 0.1 gives 25, hex 19,
        // producing dimmed variants of the text colour.
        val dimTextColor = getColor("tableviewcell-text-color", 0.4f)
        val dimLightTextColor = getColor("tableviewcell-text-color", 0.1f)
        val detailTextColor = getColor("tableviewcell-detailtext-color", 1.0f)
        val cellBgColor = getColor("tableviewcell-background-color", 1.0f)
        val cellBorderColor = getColor("tableviewcell-border-color", 1.0f)
        val viewBgColor = getColor("tableview-background-color", 1.0f)

        designConfig = YLShopData.DesignConfig(
            viewBgColor,
            cellBgColor,
            detailTextColor,
            dimTextColor,
            dimLightTextColor,
            detailTextColor,
            cellBorderColor,
            detailTextColor
        )
    }


    fun reloadListData(requestUrl: String, favList: List<String>): Maybe<YLShopData> {
        val src = repository.reloadListData(requestUrl, emptyMap())
        return src.map {
            val feed = it.feed
            val options = feed.options
            // Only the exact value "1" turns on favourite-only mode; a missing options map or key
            // keeps every entry.
            val isUseFavorite = options?.get("favorite-shops-only").equals("1")

            val entries = if (isUseFavorite) {
                filterWithFavorite(feed.entry, favList);
            } else {
                feed.entry;
            }

            // A non-empty feed icon enables favourite marking and is passed to convertToShopCell
            // as its isFavoriteShopsOnly argument.
            val isUseFavoriteIcon = it.feed.icon?.isNotEmpty() ?: false

            // Cell colours are read once per response and shared by every cell built from it.
            val cellDesignConfig = getCellDesignConfig()
            val cells: List<YLShopCell> = entries.map { entry ->
                convertToShopCell(entry, favList, isUseFavoriteIcon, cellDesignConfig)
            }

            // Null feed id, title and icon become empty strings.
            YLShopData(
                it.signature(),
                feed.id ?: "",
                feed.title ?: "",
                cells,
                it.feed.icon ?: "",
                feed.analytics,
                designConfig
            )
        }
    }

    fun reloadDetailData(url: String, favList: List<String>): Single<YLShopDetailData> {
        val src: Single<YLShopDetailJSON> = repository.reloadDetailData(url, emptyMap())
        // Both the subscription and the mapping run on the IO scheduler, so callers receive the
        // result on an IO thread.
        return src.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).map {
            val feed = it.feed;
            convertToShopDetailData(feed, favList)
        }
    }

    private fun convertToShopCell(
        entry: YLShopJSON.Entry,
        favoriteList: List<String>,
        isFavoriteShopsOnly: Boolean,
        designConfig: YLShopCell.DesignConfig
    ): YLShopCell {
        val entryId = entry.id ?: ""
        val entryTitle = entry.title ?: ""
        val entrySummary = entry.summary ?: ""
        val entryInfo = entry.info ?: ""
        val entryCategory = entry.category?.firstOrNull()?.label ?: ""

        // The category label is joined directly to the summary with no separator, e.g. category
        // "X" and summary "1-2" give "X1-2"; with no category the address is just the summary.
        val entryAddress = entryCategory + (entry.summary ?: "")
        val entryDescription = entry.description ?: ""
        // Favourite state is looked up only when favourite marking is enabled; otherwise every
        // cell reports false.
        val isFavorite = if (isFavoriteShopsOnly) {
            favoriteList.contains(entry.id)
        } else false
        val analytics = entry.analytics

        // geoリンクから座標を生成
        val geoLinks = entry.link?.find { Uri.parse(it.href).scheme == "geo" }
        val geoPos = geoLinks?.let { parseLatLng(it.href) }

        return YLShopCell(
            id = entryId,
            name = entryTitle,
            summary = entrySummary,
            info = entryInfo,
            prefecture = entryCategory,
            address = entryAddress,
            description = entryDescription,
            tags = emptyList(),
            showFavorite = isFavoriteShopsOnly,
            isFavorite = isFavorite,
            latLng = geoPos,
            link = firstLink(entry.link ?: arrayListOf()),
            images = arrayListOf(),
            designConfig = designConfig,
            event = analytics
        )
    }

    private fun convertToShopDetailData(
        feed: YLShopJSON.Feed,
        favoriteList: List<String>
    ): YLShopDetailData {
        val id = feed.id ?: ""
        val title = feed.title ?: ""
        val summary = feed.subtitle ?: ""
        val detail = feed.description ?: ""
        // As in the list, a non-empty feed icon turns on favourite display and the check of the
        // feed id against the favourite list.
        val isFavoriteShopsOnly = feed.icon?.isNotEmpty() ?: false
        val isFavorite = if (isFavoriteShopsOnly)
            favoriteList.contains(feed.id) else false
        val analitics = feed.analytics

        // 画像を取得
        val r = Pattern.compile("^image/.*")
        val imgLinks = feed.link?.filter { r.matcher(it.type).matches() } ?: emptyList()
        val geoLink = feed.link?.find { Uri.parse(it.href).scheme == "geo" }
        // The geo link's title is the displayed address; without a geo link the address is empty
        // and latLng is null.
        val address = geoLink?.title ?: ""
        val geoPos = geoLink?.href?.let { parseLatLng(it) }
        val defaultLink = firstLink(feed.link ?: arrayListOf())

        // 背景色を一覧と同じ色にする
        val txtColor = getColor("tableviewcell-text-color", 1.0f)
        val detailTextColor = getColor("tableviewcell-detailtext-color", 1.0f)
        val cellBgColor = getColor("tableviewcell-background-color", 1.0f);
        val cellBorderColor = getColor("tableviewcell-border-color", 1.0f);
        val viewBgColor = getColor("tableview-background-color", 1.0f);

        val designConfig = YLShopDetailData.DesignConfig(
            viewBgColor, cellBgColor, txtColor,
            detailTextColor, detailTextColor, txtColor,
            cellBorderColor, detailTextColor, detailTextColor, cellBorderColor
        )

        // estate属性
        val estateEntries = feed.entry

        return YLShopDetailData(
            id = id,
            name = title,
            summary = summary,
            description = detail,
            address = address,
            tags = emptyList(),
            showFavorite = isFavoriteShopsOnly,
            isFavorite = isFavorite,
            latLng = geoPos,
            link = defaultLink,
            cells = estateEntries,
            images = imgLinks,
            buttons = emptyList(),
            analyticsScreen = analitics,
            designConfig = designConfig
        )
    }


    /**
     * Keeps entries whose id appears in the favourite list, in feed order; repeated favourite ids
     * do not duplicate entries, and entries with a null id are dropped.
     */
    private fun filterWithFavorite(
        entries: List<YLShopJSON.Entry>,
        favoriteList: List<String>
    ): List<YLShopJSON.Entry> {
        val filtered = arrayListOf<YLShopJSON.Entry>()
        entries.forEach {
            if (favoriteList.contains(it.id)) {
                filtered.add(it)
            }
        }
        return filtered
    }


    /**
     * Returns Color.TRANSPARENT when the key is absent. At alpha 1.0 the stored string is parsed
     * as is; otherwise a hex alpha is put in front of the last six characters, e.g. "#336699" at
     * 0.4 becomes "#65336699". Color.parseColor throws IllegalArgumentException for a string it
     * cannot read.
     */
    fun getColor(key: String, alpha: Float): Int {
        val color = config.get(key) ?: return Color.TRANSPARENT
        return if (alpha == 1.0f) {
            Color.parseColor(color)
        } else {
            val a = (255 * alpha).toInt().toString(16)
            // The last six digits are the RGB part, so both #RRGGBB and #AARRGGBB keep their
            // colour and only the alpha is replaced.
            val newColor = a + color.substring(color.length - 6)
            Color.parseColor("#$newColor")
        }
    }


    private fun getCellDesignConfig(): YLShopCell.DesignConfig {
        val txtColor = getColor("tableviewcell-text-color", 1.0f)
        val detailTextColor = getColor("tableviewcell-detailtext-color", 1.0f)
        val cellBgColor = getColor("tableviewcell-background-color", 1.0f);
        val cellBorderColor = getColor("tableviewcell-border-color", 1.0f);
        // The favourite icon colour is a fixed literal, not taken from config.
        val favIconColor = Color.parseColor("#ffff9999")
        val tableViewBgColor = getColor("tableview-background-color", 1.0f)

        // Arguments are positional in the YLShopCell.DesignConfig constructor order, with several
        // colours reused across slots.
        return YLShopCell.DesignConfig(
            tableViewBgColor, cellBgColor, txtColor, detailTextColor, detailTextColor, favIconColor,
            cellBorderColor, cellBgColor, txtColor, detailTextColor, detailTextColor, txtColor,
            cellBorderColor, detailTextColor, detailTextColor, cellBorderColor,
        )
    }

    companion object {
        /**
         * Splits on ':' and then ',', so "geo:35.6,139.7" gives LatLng(35.6, 139.7) and further
         * comma values are ignored; a missing part or a non-numeric value such as "139.7?z=10"
         * returns null.
         */
        fun parseLatLng(href: String): LatLng? {
            val latlng = href.split(":")
            if (latlng.size < 2) return null
            val latlngComma = latlng[1].split(",")
            if (latlngComma.size < 2) return null
            val lat = latlngComma[0].toDoubleOrNull() ?: return null
            val lon = latlngComma[1].toDoubleOrNull() ?: return null
            return LatLng(lat, lon)
        }

        /**
         * Falls back to a new empty YLLink, so callers always get a non-null link.
         */
        fun firstLink(list: List<YLLink>): YLLink {
            return if (list.isNotEmpty()) {
                list[0]
            } else YLLink()
        }
    }
}
