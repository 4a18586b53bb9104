/*
 * Wraps the parsed query parameters, read from the JSON key named like its field.
 */
package li.yapp.sdk.features.valvilia.data.api

import androidx.annotation.Keep
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo

@Keep
data class QueryParamsResponse(
    val queryparams: QueryParamInfo,
)
