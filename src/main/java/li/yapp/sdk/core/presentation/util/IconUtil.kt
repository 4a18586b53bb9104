/*
 * Builds an oval background in the base background color at a chosen opacity, and sets a tinted
 * icon on an ImageView.
 */
package li.yapp.sdk.core.presentation.util

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.widget.ImageView
import androidx.core.content.ContextCompat
import li.yapp.sdk.R

object IconUtil {
    /**
     * alpha is a fraction scaled to 0–255; for example, 0.5 gives (0.5 * 255).toInt() = 127. This
     * code does not clamp it.
     */
    fun createZabuton(context: Context, alpha: Float): Drawable {
        val shape = ShapeDrawable().apply {
            shape = OvalShape()
            val baseColor = ContextCompat.getColor(context, R.color.zabuton_base_background_color)
            // SRC_IN repaints the oval's own pixels in the filter color, so the shape's opacity
            // comes from alpha.
            setColorFilter(
                PorterDuffColorFilter(
                    Color.argb(
                        (alpha * 255).toInt(),
                        Color.red(baseColor),
                        Color.green(baseColor),
                        Color.blue(baseColor)
                    ),
                    PorterDuff.Mode.SRC_IN
                )
            )
        }
        return shape
    }

    fun setIconImage(imageView: ImageView, resId: Int, tintColor: Int) {
        imageView.setImageResource(resId)
        // The tint applies to the image just set and replaces any earlier tint list.
        imageView.imageTintList = android.content.res.ColorStateList.valueOf(tintColor)
    }
}
