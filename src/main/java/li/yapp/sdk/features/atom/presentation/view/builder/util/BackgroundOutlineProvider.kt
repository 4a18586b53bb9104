/*
 * Gives the view a rounded-rectangle outline that covers its full current size. The corner radius
 * is given in dp and converted to pixels through the loader's resources, and with clipToOutline
 * the view's corners are cut to match.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.util

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.dp

/**
 * getOutlineのたびにOutlineのインスタンスにsetRoundRectを呼び、Viewのサイズに合わせた角丸を設定する
 */
internal class BackgroundOutlineProvider(
    private val radius: Float,
    private val backgroundLoader: BackgroundLoader
) : ViewOutlineProvider() {
    override fun getOutline(
        view: View,
        outline: Outline
    ) {
        outline.setRoundRect(
            Rect(0, 0, view.width, view.height),
            radius.dp.toPixel(backgroundLoader.resources).toFloat(),
        )
    }
}
