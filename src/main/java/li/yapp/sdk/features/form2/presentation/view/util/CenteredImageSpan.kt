/*
 * Draws its image centred on the height of the line's font rather than resting on the bottom, by
 * moving the top and bottom edges handed to ImageSpan.draw while keeping the baseline y.
 */
package li.yapp.sdk.features.form2.presentation.view.util

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import java.lang.ref.WeakReference

internal class CenteredImageSpan(drawable: Drawable) : ImageSpan(drawable, ALIGN_BOTTOM) {
    private var cachedDrawable: WeakReference<Drawable>? = null

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint,
    ) {
        val drawable = cachedDrawable?.get() ?: drawable.also {
            cachedDrawable = WeakReference(it)
        } ?: return

        // Half of the spare font height left over after the image. For example, font top -40,
        // bottom 10 and an image 30 high give (50-30)/2 = 10, so with bottom 100 the image is
        // drawn from 60 to 90.
        val verticalCenterDelta =
            (paint.fontMetricsInt.bottom - paint.fontMetricsInt.top - drawable.bounds.height()) / 2
        val tempBottom = bottom - verticalCenterDelta
        val tempTop = tempBottom - drawable.bounds.height()

        super.draw(
            canvas,
            text,
            start,
            end,
            x,
            tempTop,
            y,
            tempBottom,
            paint,
        )
    }
}
