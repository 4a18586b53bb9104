/*
 * Wraps each service request in runCatching, so thrown exceptions come back as a failed Result
 * instead of reaching the caller.
 */
package li.yapp.sdk.features.valvilia.data

import li.yapp.sdk.model.api.YLService

class YLValviLiaRemoteDataSource(private val service: YLService) {

    suspend fun requestProductList(url: String, queryParam: String) = runCatching {
        // The query string is appended after a '?', e.g. url ".../products" with "q=shoe" gives
        // ".../products?q=shoe".
        service.requestValviLiaProductList("$url?$queryParam")
    }

    suspend fun requestProductDetail(url: String) = runCatching {
        service.requestValviLiaProduct(url)
    }

    suspend fun requestAppearance(url: String) = runCatching {
        service.requestValviLiaAppearance(url)
    }

    suspend fun requestQueryParams(url: String) = runCatching {
        service.requestValviLiaQueryParams(url)
    }

    companion object
}
