/*
 * Bundles list, search and free-word search appearances with an optional detail-view appearance.
 */
package li.yapp.sdk.features.valvilia.domain.entity.appearance

data class Appearance(
    val listView: ListAppearance,
    val detailView: DetailViewAppearance?,
    val searchView: SearchViewAppearance,
    val freeWordSearchView: FreeWordSearchViewAppearance,
)
