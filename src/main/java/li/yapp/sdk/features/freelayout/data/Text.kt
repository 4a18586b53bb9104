/*
 * Holds a cell's text string, pixel size, colour, gravity and style, and builds one from an
 * entry's category appearance, filling each missing value with a fixed default.
 */
package li.yapp.sdk.features.freelayout.data

import android.graphics.Color
import android.graphics.Typeface
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

/**
 * 셀의 텍스트 (문자열, 픽셀 단위 크기, 색, gravity, 스타일). 문자열이 비어 있으면 GONE.
 */
data class Text(
    val string: String = "",
    val size: Float,
    val color: Int = Color.BLACK,
    val gravity: Int = Gravity.START or Gravity.CENTER_VERTICAL,
    val style: Int = Typeface.NORMAL,
) {
    /**
     * The parameters here are named textSize, textColor and textAlign. style stays
     * Typeface.NORMAL, and unlike in the primary constructor, textColor has no default.
     */
    constructor(
        string: String = "",
        textSize: Float,
        textColor: Int,
        textAlign: Int = Gravity.START or Gravity.CENTER_VERTICAL,
    ) : this(string = string, size = textSize, color = textColor, gravity = textAlign)

    val visibility: Int
        get() = if (string.isNotEmpty()) View.VISIBLE else View.GONE

    companion object {
        /** 엔트리의 타이틀 (text-* 외형, sp 단위 크기를 픽셀로 변환) */
        fun createAsTitle(metrics: DisplayMetrics, entry: YLBioJSON.Entry): Text {
            val appearance = entry.categoryAppearance
            // With no category appearance, the title is 15sp, black, start-aligned and vertically
            // centred; at a scaled density of 2, 15sp becomes 30 pixels.
            return Text(
                string = entry.title,
                size = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP, appearance?.textFontSize ?: 15f, metrics
                ),
                color = appearance?.textColor ?: Color.BLACK,
                gravity = appearance?.textGravity ?: (Gravity.START or Gravity.CENTER_VERTICAL),
                style = appearance?.textFontStyle ?: Typeface.NORMAL,
            )
        }

        /** 엔트리의 설명 (detailtext-* 외형, sp 단위 크기를 픽셀로 변환) */
        fun createAsBody(metrics: DisplayMetrics, entry: YLBioJSON.Entry): Text {
            val appearance = entry.categoryAppearance
            // Built like the title, but from the summary and the detailtext-* values, with 13sp as
            // the default size, which is 26 pixels at a scaled density of 2.
            return Text(
                string = entry.summary,
                size = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP, appearance?.detailTextFontSize ?: 13f, metrics
                ),
                color = appearance?.detailTextColor ?: Color.BLACK,
                gravity = appearance?.detailTextGravity ?: (Gravity.START or Gravity.CENTER_VERTICAL),
                style = appearance?.detailTextFontStyle ?: Typeface.NORMAL,
            )
        }
    }
}
