/*
 * Crops a bitmap to a centered square for Coil. The square's side is the shorter input side. The
 * output is filled first, and then the input is drawn over it with SRC_IN. Only input pixels
 * inside the square are kept.
 */
package li.yapp.sdk.core.presentation.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import coil.size.Size
import coil.transform.Transformation
import kotlin.math.min

class SquareCropTransformation : Transformation {
    /**
     * The transformation has no parameters, so every instance shares this cache key and equals
     * every other instance.
     */
    override val cacheKey = javaClass.name

    companion object {
        private val XFERMODE = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    }

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

        // For example, a 400×300 input gives a 300×300 output.
        val squareSize = min(input.width, input.height)
        val output = Bitmap.createBitmap(
            squareSize,
            squareSize,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(output)

        // The default paint is opaque, so this fills the square and gives SRC_IN a full
        // destination to keep.
        canvas.drawRect(Rect(0, 0, squareSize, squareSize), paint)

        // Draw the input centered, keeping only the part inside the square
        paint.xfermode = XFERMODE
        // A negative offset cuts the longer side. For 400×300, left = 150 − 200 = −50 and top = 0,
        // so 50 pixels are cut from each side.
        val left = squareSize / 2f - input.width / 2f
        val top = squareSize / 2f - input.height / 2f
        canvas.drawBitmap(input, left, top, paint)

        return output
    }

    override fun equals(other: Any?): Boolean {
        return other is SquareCropTransformation
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    override fun toString(): String {
        return "SquareCropTransformation()"
    }
}
