/*
 * Builds the starting state of a search screen from the query parameters the server offers and the
 * screen's appearance config. For each kind of search control, mapToEntity picks the first
 * matching component in the appearance list and either hands it to a drill-down helper or builds
 * the info inline; a missing or hidden component leaves that slot null. Labels come from string
 * resources, and every drill-down starts with the not-selected label as its value. Price, toggle
 * and sort entries start with empty values or empty lists rather than the server's options, which
 * are only checked for emptiness.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper

import android.content.res.Resources
import li.yapp.sdk.R
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.ContainerAppearanceMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.IconImageAppearanceMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.ListBorderAppearanceMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.PriceTextBoxAppearanceMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.RadioButtonAppearanceMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.TextAppearanceMapper
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchItemInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchPriceInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchSaleInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchSortInfo
import li.yapp.sdk.features.valvilia.domain.entity.constants.SearchDrillDownParameterType

class SearchItemMapper(
    @JvmField val resources: Resources,
    containerAppearanceMapper: ContainerAppearanceMapper,
    iconImageAppearanceMapper: IconImageAppearanceMapper,
    priceTextBoxAppearanceMapper: PriceTextBoxAppearanceMapper,
    listBorderAppearanceMapper: ListBorderAppearanceMapper,
    radioButtonAppearanceMapper: RadioButtonAppearanceMapper,
    textAppearanceMapper: TextAppearanceMapper,
) {

    fun mapToEntity(
        queryParams: QueryParamInfo,
        appearance: SearchViewAppearance,
    ): SearchItemInfo {
        // Category and brand appear only when the server list for them is non-empty, while size
        // and color appear whenever their component exists and is visible, with no list check.
        // Only the first component of a type counts: with two BRAND drill-downs where the first is
        // hidden and the second visible, brand is still null.
        return SearchItemInfo(
            appearance = appearance,
            category = appearance.searchParameterComponents.filterIsInstance<SearchViewAppearance.SearchParameterComponent.DrillDown>()
                .firstOrNull { it.type == SearchDrillDownParameterType.CATEGORY }?.let { drillDown ->
                    createSingleSelectionDrillDown(
                        type = SearchDrillDownParameterType.CATEGORY,
                        list = queryParams.categories,
                        appearance = drillDown,
                    )
                },
            brand = appearance.searchParameterComponents.filterIsInstance<SearchViewAppearance.SearchParameterComponent.DrillDown>()
                .firstOrNull { it.type == SearchDrillDownParameterType.BRAND }?.let { drillDown ->
                    createSingleSelectionDrillDown(
                        type = SearchDrillDownParameterType.BRAND,
                        list = queryParams.brands,
                        appearance = drillDown,
                    )
                },
            size = appearance.searchParameterComponents.filterIsInstance<SearchViewAppearance.SearchParameterComponent.DrillDown>()
                .firstOrNull { it.type == SearchDrillDownParameterType.SIZE }?.let { drillDown ->
                    createMultipleSelectionDrillDown(
                        title = resources.getString(R.string.ec_connect_search_size_label),
                        type = SearchDrillDownParameterType.SIZE,
                        appearance = drillDown,
                    )
                },
            color = appearance.searchParameterComponents.filterIsInstance<SearchViewAppearance.SearchParameterComponent.DrillDown>()
                .firstOrNull { it.type == SearchDrillDownParameterType.COLOR }?.let { drillDown ->
                    createMultipleSelectionDrillDown(
                        title = resources.getString(R.string.ec_connect_search_color_label),
                        type = SearchDrillDownParameterType.COLOR,
                        appearance = drillDown,
                    )
                },
            price = appearance.searchParameterComponents.filterIsInstance<SearchViewAppearance.SearchParameterComponent.Price>()
                .firstOrNull()?.let { price ->
                    if (price.isHidden) return@let null
                    // Price needs no server data; it shows whenever the first Price component is
                    // visible, with min and max both starting empty.
                    SearchPriceInfo(
                        sectionName = resources.getString(R.string.ec_connect_search_price_label),
                        minPrice = "",
                        maxPrice = "",
                        appearance = price,
                    )
                },
            toggle = appearance.searchParameterComponents.filterIsInstance<SearchViewAppearance.SearchParameterComponent.Toggle>()
                .firstOrNull()?.let { toggle ->
                    if (queryParams.toggles.isEmpty() || toggle.isHidden) return@let null
                    // Toggle is dropped when the server sends no toggles or the component is
                    // hidden; otherwise it starts with an empty toggle list.
                    SearchSaleInfo(
                        toggles = emptyList(),
                        appearance = toggle,
                    )
                },
            sort = appearance.searchParameterComponents.filterIsInstance<SearchViewAppearance.SearchParameterComponent.Sort>()
                .firstOrNull()?.let { sort ->
                    if (queryParams.sorts.isEmpty() || sort.isHidden) return@let null
                    // Sort follows the same rule as toggle: no server sorts or a hidden component
                    // gives null, else the entry starts with an empty sort list.
                    SearchSortInfo(
                        title = resources.getString(R.string.ec_connect_search_sort_label),
                        sorts = emptyList(),
                        appearance = sort,
                    )
                },
        )
    }

    /**
     * Returns null when the option list is empty or the component is hidden; otherwise an active
     * single-selection entry whose title comes from its type.
     */
    fun createSingleSelectionDrillDown(
        type: SearchDrillDownParameterType,
        list: List<QueryParamInfo.SingleSelectionParam>,
        appearance: SearchViewAppearance.SearchParameterComponent.DrillDown,
    ): SearchDrillDownInfo? {
        if (list.isEmpty()) return null
        if (appearance.isHidden) return null
        // Only CATEGORY and BRAND have a label here; any other type passed in gets an empty title.
        val title = when(type) {
            SearchDrillDownParameterType.CATEGORY -> {
                resources.getString(R.string.ec_connect_search_category_label)
            }
            SearchDrillDownParameterType.BRAND -> {
                resources.getString(R.string.ec_connect_search_brand)
            }
            else -> ""
        }
        // Single-selection entries start with isActive true, unlike the multiple-selection entries
        // built below.
        return SearchDrillDownInfo(
            title = title,
            value = resources.getString(R.string.ec_connect_search_not_select_label),
            section = type,
            type = SearchDrillDownInfo.Type.SINGLE_SELECTION,
            isActive = true,
            appearance = appearance,
        )
    }

    /**
     * Takes a ready-made title and looks at no option list, so a hidden component is the only way
     * to get null.
     */
    fun createMultipleSelectionDrillDown(
        title: String,
        type: SearchDrillDownParameterType,
        appearance: SearchViewAppearance.SearchParameterComponent.DrillDown,
    ): SearchDrillDownInfo? {
        if (appearance.isHidden) return null
        // Starts with isActive false and the not-selected label as its shown value.
        return SearchDrillDownInfo(
            title = title,
            value = resources.getString(R.string.ec_connect_search_not_select_label),
            section = type,
            type = SearchDrillDownInfo.Type.MULTIPLE_SELECTION,
            isActive = false,
            appearance = appearance,
        )
    }
}
