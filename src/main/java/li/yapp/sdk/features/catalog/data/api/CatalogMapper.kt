/*
 * Turns a parsed catalog feed into CatalogData, choosing a display style from the feed's style
 * category.
 */
package li.yapp.sdk.features.catalog.data.api

import li.yapp.sdk.features.catalog.domain.entity.CatalogData

class CatalogMapper {

    fun mapToEntity(json: CatalogJSON): CatalogData {

        // The style category is the one whose scheme ends with the "style" path segment
        val styleId = json.feed.category.find {
            // Splitting on "/" and dropping empty segments lets a trailing slash still match, e.g.
            // "a/style/" ends in "style".
            it.scheme.split("/").filter { it.isNotEmpty() }.last() == "style"
        }?.term

        // A term of "0" gives TILE_SQUARE and "2" gives TILE_RECTANGLE; a missing style category
        // or any other number gives LIST.
        val style = when (styleId?.toInt()) {
            0 -> CatalogData.Style.TILE_SQUARE
            2 -> CatalogData.Style.TILE_RECTANGLE
            else -> CatalogData.Style.LIST
        }

        return CatalogData(
            items = json.feed.entry,
            style = style,
            trackingData = CatalogData.TrackingData(title = json.feed.title, id = json.feed.id)
        )
    }
}
