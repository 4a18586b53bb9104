/*
 * Holds the price-range section, with default values for its label and its minimum and maximum
 * bounds. It turns the Price appearance values into Android drawing values using the given
 * Resources' display metrics. Dimensions in dp become pixel sizes for a rounded, bordered
 * background, and sp sizes become pixel text sizes. Each getPriceBackground call builds a new
 * drawable.
 */
package li.yapp.sdk.features.valvilia.domain.entity.components

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue

import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance

/**
 * 価格別流入用のEntityクラス
 * @property minPrice String 最小価格
 * @property maxPrice String 最大価格
 */
data class SearchPriceInfo(
  val sectionName: String = "価格帯",
  val minPrice: String = "0",
  val maxPrice: String = "5,000",
  val appearance: SearchViewAppearance.SearchParameterComponent.Price
) {

  fun getPriceBackground(resources: Resources): Drawable {

    val background = GradientDrawable().apply {
      mutate()
      setColor(appearance.priceBackgroundColor)
      cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, appearance.priceCornerRadius, resources.displayMetrics)
      // The stroke width is converted to pixels and then truncated by toInt. At density 2.0, a 1.5
      // dp width gives 3 px; at density 1.0, a 0.4 dp width gives 0 px, which means no visible
      // border.
      setStroke(
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, appearance.priceBorderWidth, resources.displayMetrics).toInt(),
        appearance.priceBorderColor
      )
    }
    return background
  }

  fun getPriceTextSize(resources: Resources): Float {
    // The sp unit follows the user's font scale as well as density. A size of 14 at density 2.0
    // with font scale 1.0 gives 28 px.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, appearance.priceTextSize.toFloat(), resources.displayMetrics)
  }

  fun getSectionSize(resources: Resources): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, appearance.sectionSize.toFloat(), resources.displayMetrics)
  }
}
