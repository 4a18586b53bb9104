/*
 * Enumerates four drill-down search parameter kinds: category, brand, size and color.
 */
package li.yapp.sdk.features.valvilia.domain.entity.constants

enum class SearchDrillDownParameterType {
    CATEGORY,
    BRAND,
    SIZE,
    COLOR,
}
