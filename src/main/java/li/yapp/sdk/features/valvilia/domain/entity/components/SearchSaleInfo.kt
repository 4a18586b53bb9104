/*
 * Holds the sale and stock toggle section and its look. clickedChange returns a new list and
 * leaves toggles unchanged. It replaces every entry whose field matches the clicked one, so if a
 * field appears more than once, all those entries take the clicked state. getBackgroundDrawable
 * draws a single toggle's background for its checked state.
 */
package li.yapp.sdk.features.valvilia.domain.entity.components

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue

import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance

/**
 * セール・在庫有無別流入用のEntityクラス
 * @property toggles List<QueryParamInfo.Toggle> トグルアイテム一覧
 */
data class SearchSaleInfo(
  val toggles: List<QueryParamInfo.Toggle>,
  val appearance: SearchViewAppearance.SearchParameterComponent.Toggle
) {

  /**
   * The toggles with the clicked one (matched by field) replaced by its new state.
   */
  fun clickedChange(clickedToggle: QueryParamInfo.Toggle): List<QueryParamInfo.Toggle> =
    toggles.map { if (it.field == clickedToggle.field) clickedToggle else it }

  /**
   * Builds a new GradientDrawable on each call. isChecked picks the selected or unselected colours
   * for both the fill and the border. The corner radius and border width are converted from dp,
   * and the width is truncated to whole pixels, so 0.4 dp at density 1.0 draws no border.
   */
  fun getBackgroundDrawable(resources: Resources, isChecked: Boolean): Drawable {
    val backgroundDrawable = GradientDrawable().apply {
      mutate()
      setColor(if (isChecked) appearance.selectedBackgroundColor else appearance.unselectedBackgroundColor)
      cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, appearance.cornerRadius, resources.displayMetrics)
      setStroke(
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, appearance.borderWidth, resources.displayMetrics).toInt(),
        if (isChecked) appearance.selectedBorderColor else appearance.unselectedBorderColor
      )
    }
    return backgroundDrawable
  }

}
