/*
 * Passes the catalog list and detail requests straight to YLService, with no mapping and no
 * caching; CatalogRepository turns the JSON into what the screens use.
 */
package li.yapp.sdk.features.catalog.data

import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON
import li.yapp.sdk.features.catalog.data.api.CatalogJSON
import li.yapp.sdk.model.api.YLService

/**
 * Requests the catalog feeds from the API; errors are thrown to the caller.
 */
class CatalogRemoteDataSource(private val service: YLService) {
    suspend fun getCatalog(url: String): CatalogJSON = service.getCatalog(url)

    suspend fun getCatalogDetail(url: String): CatalogDetailJSON = service.getCatalogDetail(url)

    companion object
}
