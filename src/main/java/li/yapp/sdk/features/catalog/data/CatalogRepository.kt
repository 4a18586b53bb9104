/*
 * Turns the catalog feeds into what the screens use. The list feed goes through CatalogMapper into
 * CatalogData, and the detail feed is reduced to its entry list. Nothing is caught here, so
 * request and mapping errors reach CatalogUseCase.
 */
package li.yapp.sdk.features.catalog.data

import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON
import li.yapp.sdk.features.catalog.data.api.CatalogMapper
import li.yapp.sdk.features.catalog.domain.entity.CatalogData

class CatalogRepository(
    private val remoteDataSource: CatalogRemoteDataSource,
    private val mapper: CatalogMapper
) {
    /**
     * Loads the product list feed and maps it to its items and list style.
     */
    suspend fun getCatalog(url: String): CatalogData =
        mapper.mapToEntity(remoteDataSource.getCatalog(url))

    /**
     * Loads the detail feed of one product; its entries are the product's detail pages.
     */
    suspend fun getCatalogDetail(url: String): List<CatalogDetailJSON.Entry> =
        remoteDataSource.getCatalogDetail(url).feed.entry

    companion object
}
