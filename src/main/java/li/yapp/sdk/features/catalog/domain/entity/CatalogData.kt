/*
 * Domain model of a catalog screen: its entries, the layout style that CatalogMapper picked, and
 * the feed's title and id for tracking.
 */
package li.yapp.sdk.features.catalog.domain.entity

import li.yapp.sdk.features.catalog.data.api.CatalogJSON

data class CatalogData(
    val items: List<CatalogJSON.Entry>,
    val style: Style,
    val trackingData: TrackingData
) {
    enum class Style {
        TILE_RECTANGLE,
        TILE_SQUARE,
        LIST
    }

    data class TrackingData(val title: String, val id: String)
}
