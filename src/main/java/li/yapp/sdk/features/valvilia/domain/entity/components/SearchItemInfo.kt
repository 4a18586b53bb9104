/*
 * Groups the search screen's shared appearance with its optional filter sections. Every section
 * except appearance defaults to null, so a caller sets only the sections it has.
 */
package li.yapp.sdk.features.valvilia.domain.entity.components

import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance

data class SearchItemInfo(
  val appearance: SearchViewAppearance,
  val category: SearchDrillDownInfo? = null,
  val brand: SearchDrillDownInfo? = null,
  val size: SearchDrillDownInfo? = null,
  val color: SearchDrillDownInfo? = null,
  val price: SearchPriceInfo? = null,
  val toggle: SearchSaleInfo? = null,
  val sort: SearchSortInfo? = null
)
