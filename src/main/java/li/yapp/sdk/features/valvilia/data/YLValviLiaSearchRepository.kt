/*
 * getSearchInfo only maps data already in hand and makes no request. requestChildQueryParams
 * builds the endpoint URL, calls the service inside runCatching, and maps a successful response
 * into lists keyed by parameter type.
 */
package li.yapp.sdk.features.valvilia.data

import li.yapp.sdk.features.valvilia.data.api.mapper.ChildQueryParamsMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.SearchItemMapper
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchItemInfo
import li.yapp.sdk.features.valvilia.domain.entity.constants.SearchDrillDownParameterType
import li.yapp.sdk.model.api.YLService

/**
 * Builds the search screen model from the filters and appearance already loaded by the list, and
 * fetches the size and color choices that belong to a category or brand.
 */
class YLValviLiaSearchRepository(
    private val service: YLService,
    private val searchItemMapper: SearchItemMapper,
    private val childQueryParamsMapper: ChildQueryParamsMapper,
) {

    fun getSearchInfo(
        queryParams: QueryParamInfo,
        appearance: SearchViewAppearance,
    ): SearchItemInfo = searchItemMapper.mapToEntity(queryParams, appearance)

    /**
     * A null id is left out of the request; any network or parsing error becomes a failed Result.
     */
    suspend fun requestChildQueryParams(
        apiBaseUrl: String,
        tabBarId: String,
        categoryId: String?,
        brandId: String?,
    ): Result<Map<SearchDrillDownParameterType, List<SearchDrillDownInfo.ListItem>>> {
        // With tabBarId 12, the path after apiBaseUrl is
        // /api/v1.1/tab/valvilia/12/queryparams/child; a trailing slash on apiBaseUrl would be
        // kept, giving a double slash.
        val url = "$apiBaseUrl/api/v1.1/tab/valvilia/$tabBarId/$REQUEST_CHILD_QUERY_PARAMS_PATH"
        return runCatching {
            // The ids go to the service as given, and categoryId and brandId may both be set at
            // once.
            service.requestValviLiaChildQueryParams(url, categoryId, brandId)
        }.map { childQueryParamsMapper.mapToEntity(it) }
    }

    companion object {
        const val REQUEST_CHILD_QUERY_PARAMS_PATH = "queryparams/child"
    }
}
