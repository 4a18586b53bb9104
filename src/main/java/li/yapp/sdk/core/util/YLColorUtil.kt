/*
 * Applies colors, given as strings in a key-to-string map, to views, and rebuilds a color with a
 * new alpha.
 */
package li.yapp.sdk.core.util

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * 色変更に使うUtil
 */
object YLColorUtil {

    /**
     * color要素から抽出
     */
    fun parseColor(colorMap: Map<String, String>, key: String): Int {
        val colorString = colorMap[key]
        // A missing or empty entry yields 0, and a malformed string makes Color.parseColor throw
        // IllegalArgumentException.
        return if (colorString != null && colorString.isNotEmpty()) Color.parseColor(colorString) else 0
    }

    /**
     * Viewに色指定
     */
    fun setColor(colorMap: Map<String, String>, key: String, vararg views: View?) {
        val color = parseColor(colorMap, key)
        // Here 0 means "no color", so an explicit "#00000000" is skipped as well.
        if (color != 0) {
            for (view in views) {
                when (view) {
                    is TextView -> view.setTextColor(color)
                    is ImageView -> view.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                    else -> view?.setBackgroundColor(color)
                }
            }
        }
    }

    /**
     * アルファ値の変更
     */
    fun changeAlpha(color: Int, alpha: Float): Int {
        // alpha is a fraction from 0 to 1; 0.5 gives 127 because toInt truncates 127.5.
        return Color.argb(
            (alpha * 255).toInt(),
            Color.red(color),
            Color.green(color),
            Color.blue(color)
        )
    }

}
