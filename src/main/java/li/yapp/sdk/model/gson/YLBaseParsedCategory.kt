/*
 * Turns a category list's appearance settings into pixel and color values, and subclasses can
 * extend this through the open parse. parse reads the screen density and a fresh TextView's
 * default text color and size. It then looks up "appearance?" keys through YLCategoryList and
 * overwrites the matching fields. When a key is absent, its field keeps its earlier value, except
 * titleColor, which resets to the default text color, and margin, which resets to 0.
 */
package li.yapp.sdk.model.gson

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import li.yapp.sdk.BaseApplication

open class YLBaseParsedCategory {
    var density: Float = 0f
    var margin = 0
    var backgroundColor: Int = 0
    var tintColor: Int = 0
    var tintTextColor: Int = 0
    var titleColor: Int = 0
    var detailTitleColor: Int = 0
    var detailTextColor: Int = 0

    var defaultTextColor: Int = 0
    var defaultFontSize:Float = 0f

    /**
     * 値をパース
     */
    open fun parse(context: Context, categories: YLCategoryList) {
        // parseのタイミングで毎回ちゃんと値を更新する
        density = BaseApplication.getDensity(context)
        // A throwaway TextView supplies the theme's default text color and its text size in
        // pixels, which serve as fallbacks.
        val textView = TextView(context)
        defaultTextColor = textView.textColors.defaultColor
        defaultFontSize = textView.textSize
        titleColor = defaultTextColor
        val marginString =
                categories.getCategoryAppearance(context, "margin")
        // The margin is scaled by density and rounded, so "8" at density 2.0 gives 16. A
        // non-numeric value throws NumberFormatException from toInt.
        margin = if (marginString != null) {
            Math.round(marginString.toInt() * density)
        } else {
            0
        }
        // The has-check treats an empty value as absent. Values that are present must be strings
        // Color.parseColor accepts; otherwise its IllegalArgumentException ends parse with only
        // the earlier fields updated.
        if (categories.hasCategoryAppearance(context, "background-color")) {
            backgroundColor = Color.parseColor(
                    categories.getCategoryAppearance(
                            context,
                            "background-color"
                    )
            )
        }
        // Unlike the other colors, titleColor is reassigned on every parse, falling back to
        // defaultTextColor.
        titleColor = if (categories.hasCategoryAppearance(context, "title-color")) {
            Color.parseColor(
                    categories.getCategoryAppearance(
                            context,
                            "title-color"
                    )
            )
        } else{
            defaultTextColor
        }
        if (categories.hasCategoryAppearance(context, "tint-color")) {
            tintColor = Color.parseColor(
                    categories.getCategoryAppearance(
                            context,
                            "tint-color"
                    )
            )
        }
        if (categories.hasCategoryAppearance(context, "tint-text-color")) {
            tintTextColor = Color.parseColor(
                    categories.getCategoryAppearance(
                            context,
                            "tint-text-color"
                    )
            )
        }
        if (categories.hasCategoryAppearance(context, "detail-title-color")) {
            detailTitleColor = Color.parseColor(
                    categories.getCategoryAppearance(
                            context,
                            "detail-title-color"
                    )
            )
        }
        if (categories.hasCategoryAppearance(context, "detail-text-color")) {
            detailTextColor = Color.parseColor(
                    categories.getCategoryAppearance(
                            context,
                            "detail-text-color"
                    )
            )
        }
    }
}
