/*
 * Turns a child query-parameter response into drill-down list rows keyed by parameter type, where
 * each size or color becomes a row with its id as itemId and its name as title.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper

import li.yapp.sdk.features.valvilia.data.api.ChildQueryParamsResponse
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo
import li.yapp.sdk.features.valvilia.domain.entity.constants.SearchDrillDownParameterType

class ChildQueryParamsMapper {

    fun mapToEntity(response: ChildQueryParamsResponse): Map<SearchDrillDownParameterType, List<SearchDrillDownInfo.ListItem>> {
        // The map always has exactly two keys, SIZE and COLOR; an empty source list still yields
        // its key with an empty row list.
        return mapOf(
            SearchDrillDownParameterType.SIZE to response.childQueryParams.sizes.map {
                // Size rows get an empty icon URL; only color rows pass an image URL through.
                SearchDrillDownInfo.ListItem(
                    itemId = it.id,
                    iconImageUrl = "",
                    title = it.name,
                )
            },
            SearchDrillDownParameterType.COLOR to response.childQueryParams.colors.map {
                SearchDrillDownInfo.ListItem(
                    itemId = it.id,
                    iconImageUrl = it.imageUrl,
                    title = it.name,
                )
            }
        )
    }
}
