/*
 * Holds a margin for each side. withDensity returns a new copy with each side scaled by the
 * density from BaseApplication.getDensity and leaves this one unchanged.
 */
package li.yapp.sdk.model.gson

import android.content.Context
import androidx.annotation.Keep
import li.yapp.sdk.BaseApplication

@Keep
data class YLMargin(
    var top: Int = 0,
    var left: Int = 0,
    var bottom: Int = 0,
    var right: Int = 0,
) {
    /**
     * Only positive values are scaled, with the fraction dropped, and zero or negative values pass
     * through unchanged; for example, 10 at density 2.75 gives 27.
     */
    private fun withDensity(src: Int, density: Float) = if (src > 0) (src * density).toInt() else src

    /**
     * 端末ごとの密度差を考慮したMarginのデータクラスを取得する。
     *
     * @param context コンテキスト
     */
    fun withDensity(context: Context): YLMargin {
        val density = BaseApplication.getDensity(context)
        return YLMargin().apply {
            top = withDensity(this@YLMargin.top, density)
            left = withDensity(this@YLMargin.left, density)
            bottom = withDensity(this@YLMargin.bottom, density)
            right = withDensity(this@YLMargin.right, density)
        }
    }
}
