/*
 * Text style settings. The defaults are 13-unit black text, start-aligned, in normal style; align
 * takes Gravity flags and style takes Typeface style constants.
 */
package li.yapp.sdk.features.point2.domain.entity

import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import androidx.annotation.ColorInt
import androidx.annotation.Dimension

data class TextAppearance(
    @ColorInt val color: Int = Color.BLACK,
    @Dimension val size: Float = 13F,
    val align: Int = Gravity.START,
    val style: Int = Typeface.NORMAL,
)
