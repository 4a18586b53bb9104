/*
 * Builds the valvilia endpoint URLs from apiBaseUrl and the tab bar id, calls the remote data
 * source and returns its Result. Product list and detail responses pass through as received,
 * appearance is converted by AppearanceMapper, and query params are reduced to their queryparams
 * field. Failures stay inside the Result, since map transforms only a success.
 */
package li.yapp.sdk.features.valvilia.data

import li.yapp.sdk.features.valvilia.data.api.ProductListResponse
import li.yapp.sdk.features.valvilia.data.api.ProductResponse
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.AppearanceMapper
import li.yapp.sdk.features.valvilia.domain.entity.appearance.Appearance
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo

class YLValviLiaRepository(
    private val remoteDataSource: YLValviLiaRemoteDataSource,
    private val appearanceMapper: AppearanceMapper
) {

    suspend fun searchProducts(
        apiBaseUrl: String,
        tabBarId: String,
        queryParam: String
    ): Result<ProductListResponse> {
        // apiBaseUrl is joined with a slash, so a trailing slash on it would give a double slash
        // in the path.
        val url = "$apiBaseUrl/api/v1.1/tab/valvilia/$tabBarId/products"
        return remoteDataSource.requestProductList(url, queryParam)
    }

    suspend fun getProductDetail(
        apiBaseUrl: String,
        tabBarId: String,
        productId: String
    ): Result<ProductResponse> {
        // For example, productId "42" gives ".../tab/valvilia/{tabBarId}/product/42".
        val url = "$apiBaseUrl/api/v1.1/tab/valvilia/$tabBarId/$REQUEST_PRODUCT_PATH/$productId"
        return remoteDataSource.requestProductDetail(url)
    }

    suspend fun getAppearance(
        apiBaseUrl: String,
        tabBarId: String
    ): Result<Appearance> {
        val url = "$apiBaseUrl/api/v1.1/tab/valvilia/$tabBarId/appearance"
        val response = remoteDataSource.requestAppearance(url)
        // If the mapper throws, Result.map does not catch it, so that exception reaches the caller
        // rather than becoming a failure.
        return response.map { appearanceMapper.mapToEntity(it) }
    }

    suspend fun getQueryParams(
        apiBaseUrl: String,
        tabBarId: String
    ): Result<QueryParamInfo> {
        val url = "$apiBaseUrl/api/v1.1/tab/valvilia/$tabBarId/queryparams/v3"
        val response = remoteDataSource.requestQueryParams(url)
        // Only the queryparams field of the response is kept.
        return response.map { it.queryparams }
    }

    companion object {
        const val REQUEST_PRODUCT_PATH = "product"
    }
}
