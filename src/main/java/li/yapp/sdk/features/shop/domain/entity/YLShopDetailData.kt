/*
 * Holds everything a shop detail view shows about one shop: its text, tags, location, links,
 * images, buttons, analytics data and colors. The companion's convertCell builds an instance from
 * a YLShopCell, so detail data starts from the same shop entry as its list cell. The fields
 * declared var (favorite flag, distance text, analytics screen and event, marker) can be changed
 * after construction, while the rest stay fixed.
 */
package li.yapp.sdk.features.shop.domain.entity

import com.google.android.gms.maps.model.LatLng

import java.util.ArrayList

import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLAnalyticsScreen
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

import com.google.android.gms.maps.model.Marker

/**
 * Every parameter has a default, so an instance can be built from any subset of fields. Because
 * this is a data class, equals and hashCode also compare the var fields, so changing isFavorite or
 * marker changes equality.
 */
data class YLShopDetailData(
    val id: String = "",
    val name: String = "",
    val summary: String = "",
    val description: String = "",
    val address: String = "",
    val tags: List<YLShopCell.YLShopTag> = ArrayList(),
    val showFavorite: Boolean = false,
    var isFavorite: Boolean = false,
    val latLng: LatLng? = null,
    var distanceString: String = "",
    val link: YLLink = YLLink(),
    val cells: List<YLShopJSON.Entry> = ArrayList(),
    val images: List<YLLink> = ArrayList(),
    val buttons: List<YLBioJSON.Entry> = ArrayList(),
    var analyticsScreen: YLAnalyticsScreen? = null,
    var analyticsEvent: YLAnalyticsEvent? = null,
    val designConfig: DesignConfig = DesignConfig(),
    var marker: Marker? = null
) {
    /**
     * Ten Int color settings for the detail view, each 0 unless given.
     */
    data class DesignConfig(
        val contentBackgroundColor: Int = 0,
        val detailBackgroundColor: Int = 0,
        val detailNameColor: Int = 0,
        val detailAddressColor: Int = 0,
        val detailDescriptionColor: Int = 0,
        val detailDistanceColor: Int = 0,
        val detailButtonColor: Int = 0,
        val detailButtonImageColor: Int = 0,
        val detailButtonTextColor: Int = 0,
        val detailSlideBarColor: Int = 0
    )

    companion object {

        /**
         * Copies the cell's fields one by one. cells, buttons, analyticsScreen and marker are not
         * set here, so they keep their empty or null defaults. The cell's event becomes
         * analyticsEvent.
         */
        fun convertCell(shopCell: YLShopCell): YLShopDetailData {

            // tags and images are passed as the cell's own list references, and the cell's colors
            // are copied field by field into a new DesignConfig.
            return YLShopDetailData(
                id = shopCell.id,
                name = shopCell.name,
                summary = shopCell.summary,
                description = shopCell.description,
                address = shopCell.address,
                tags = shopCell.tags,
                showFavorite = shopCell.showFavorite,
                isFavorite = shopCell.isFavorite,
                latLng = shopCell.latLng,
                distanceString = shopCell.distanceString,
                link = shopCell.link,
                images = shopCell.images,
                analyticsEvent = shopCell.event,
                designConfig = DesignConfig(
                    contentBackgroundColor = shopCell.designConfig.contentBackgroundColor,
                    detailBackgroundColor = shopCell.designConfig.detailBackgroundColor,
                    detailNameColor = shopCell.designConfig.detailNameColor,
                    detailAddressColor = shopCell.designConfig.detailAddressColor,
                    detailDescriptionColor = shopCell.designConfig.detailDescriptionColor,
                    detailDistanceColor = shopCell.designConfig.detailDistanceColor,
                    detailButtonColor = shopCell.designConfig.detailButtonColor,
                    detailButtonImageColor = shopCell.designConfig.detailButtonImageColor,
                    detailButtonTextColor = shopCell.designConfig.detailButtonTextColor,
                    detailSlideBarColor = shopCell.designConfig.detailSlideBarColor
                )
            )
        }
    }
}
