/*
 * Holds the sort section's title, its sort options and its appearance, and picks each option's
 * text styling from whether it is checked. sorts is a var, so the list can be replaced on the same
 * instance.
 */
package li.yapp.sdk.features.valvilia.domain.entity.components

import android.content.res.Resources
import android.util.TypedValue

import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance

/**
 * ソートUIのEntityクラス
 * @property title String ソート名称
 * @property sorts List<QueryParamInfo.Sort> ソートトグル一覧
 */
data class SearchSortInfo(
  val title: String,
  var sorts: List<QueryParamInfo.Sort>,
  val appearance: SearchViewAppearance.SearchParameterComponent.Sort
) {
  fun getSortTextColor(isChecked: Boolean): Int {
    return if (isChecked) appearance.selectedSortTextColor else appearance.unselectedSortTextColor
  }

  /**
   * Unlike getTitleSize, this returns the raw appearance value as a Float with no sp conversion,
   * so the caller decides the unit.
   */
  fun getSortTextSize(isChecked: Boolean): Float {
    return (if (isChecked) appearance.selectedSortTextSize else appearance.unselectedSortTextSize).toFloat()
  }

  fun getSortTextWeight(isChecked: Boolean): Int {
    return if (isChecked) appearance.selectedSortTextWeight else appearance.unselectedSortTextWeight
  }

  /**
   * The title size is scaled as sp, so it follows both density and the user's font scale.
   */
  fun getTitleSize(resources: Resources): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, appearance.titleSize.toFloat(), resources.displayMetrics)
  }
}
