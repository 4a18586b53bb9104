/*
 * Animates a view's margins linearly between two offsets, moving it without resizing, and can
 * build the reverse animation with the same duration.
 */
package li.yapp.sdk.core.presentation.animation

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

class MarginAnimation(
    private val view: View,
    private val startX: Int,
    private val endX: Int,
    private val startY: Int,
    private val endY: Int
): Animation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        val x = (startX + (endX - startX) * interpolatedTime).toInt()
        val y = (startY + (endY - startY) * interpolatedTime).toInt()
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        // Right and bottom mirror left and top, so x = 40 gives margins 40 and -40, and the view
        // slides right by 40 while keeping its width.
        layoutParams.setMargins(x, y, -x, -y)
        view.layoutParams = layoutParams
        view.requestLayout()
    }

    override fun willChangeBounds(): Boolean {
        return true
    }

    fun reverse(): MarginAnimation {
        return MarginAnimation(view, endX, startX, endY, startY).also {
            it.duration = this.duration
        }
    }
}
