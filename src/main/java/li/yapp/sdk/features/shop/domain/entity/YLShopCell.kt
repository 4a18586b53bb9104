/*
 * Holds one shop's data for map and list screens: text fields, colored tags, favorite flags,
 * optional coordinates, a link, images, per-screen colors and an analytics event. Every
 * constructor parameter has a default, so a cell can be built with no arguments; prefecture and
 * isFavorite stay mutable.
 */
package li.yapp.sdk.features.shop.domain.entity

import com.google.android.gms.maps.model.LatLng
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLLink

/**
 * map shop cell entity
 */
data class YLShopCell(
    val id: String = "",
    val name: String = "",
    val summary: String = "",
    val info: String = "",
    var prefecture: String = "",
    val address: String = "",
    val description: String = "",
    val tags: List<YLShopTag> = mutableListOf(),
    val showFavorite: Boolean = false,
    var isFavorite: Boolean = false,
    val latLng: LatLng? = null,
    val link: YLLink = YLLink(),
    val images: List<YLLink> = mutableListOf(),
    val designConfig: DesignConfig = DesignConfig(),
    val event: YLAnalyticsEvent = YLAnalyticsEvent()
) {

    /**
     * Starts null and lives in the class body, so it is left out of equals, hashCode and toString,
     * and copy() gives the new cell null again.
     */
    var distance: Float? = null
    /**
     * Text form of the distance, empty by default and, like distance, not carried over by copy().
     */
    var distanceString: String = ""

    /**
     * Has no body, so anything reached through YLShopCell.Companion must come from extension
     * functions.
     */
    companion object

    /**
     * Tag of a shop with its color
     */
    data class YLShopTag(val name: String, val color: Int)

    /**
     * design config
     */
    data class DesignConfig(
        val contentBackgroundColor: Int = 0,
        val listBackgroundColor: Int = 0,
        val listNameColor: Int = 0,
        val listInfoColor: Int = 0,
        val listDistanceColor: Int = 0,
        val listFavoriteColor: Int = 0,
        val listBorderColor: Int = 0,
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
}
