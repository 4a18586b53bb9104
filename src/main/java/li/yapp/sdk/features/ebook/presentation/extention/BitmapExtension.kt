/*
 * Joins two bitmaps into one new bitmap, either side by side or stacked, and centres each image
 * across the other axis. The result is as long as both inputs together along the joining axis and
 * as wide as the larger input across it. It uses the receiver's config, and both inputs are drawn
 * onto it through a Canvas.
 */
package li.yapp.sdk.features.ebook.presentation.extention

import android.graphics.Bitmap
import android.graphics.Canvas
import kotlin.math.max

/**
 * 現在のBitmapに対して渡したBitmapを合体させる
 *
 * @param otherBitmap: 合体させるBitmap
 * @param side: どの方向に配置するか
 * @return 合体させたBitmap
 */
internal fun Bitmap.combine(otherBitmap: Bitmap, side: CombineSide): Bitmap {
    // Side by side, the widths add. Stacked, the wider image sets the width: widths of 300 and 200
    // stacked give 300.
    val width = when (side) {
        CombineSide.Left, CombineSide.Right -> this.width + otherBitmap.width
        CombineSide.Top, CombineSide.Bottom -> max(this.width, otherBitmap.width)
    }
    val height = when (side) {
        CombineSide.Left, CombineSide.Right -> max(this.height, otherBitmap.height)
        CombineSide.Top, CombineSide.Bottom -> this.height + otherBitmap.height
    }
    // The receiver's config is used for the result, whatever config otherBitmap has.
    val newBitmap = Bitmap.createBitmap(width, height, this.config)
    val canvas = Canvas(newBitmap)

    useBitmap@ when (side) {
        // Left means otherBitmap goes on the left, so the receiver is shifted right by
        // otherBitmap's width.
        CombineSide.Left -> {
            // Each image is centred vertically. With heights of 400 and 300, the shorter one
            // starts at (400 - 300) / 2 = 50.
            val thisTop = (height - this.height) / 2f
            canvas.drawBitmap(this, otherBitmap.width.toFloat(), thisTop, null)

            val otherTop = (height - otherBitmap.height) / 2f
            canvas.drawBitmap(otherBitmap, 0f, otherTop, null)
        }
        CombineSide.Right -> {
            val thisTop = (height - this.height) / 2f
            canvas.drawBitmap(this, 0f, thisTop, null)

            val otherTop = (height - otherBitmap.height) / 2f
            canvas.drawBitmap(otherBitmap, this.width.toFloat(), otherTop, null)
        }
        // Top puts otherBitmap above, so the receiver starts at otherBitmap's height. Both are
        // centred horizontally.
        CombineSide.Top -> {
            val thisLeft = (width - this.width) / 2f
            canvas.drawBitmap(this, thisLeft, otherBitmap.height.toFloat(), null)

            val otherLeft = (width - otherBitmap.width) / 2f
            canvas.drawBitmap(otherBitmap, otherLeft, 0f, null)
        }
        CombineSide.Bottom -> {
            val thisLeft = (width - this.width) / 2f
            canvas.drawBitmap(this, thisLeft, 0f, null)

            val otherLeft = (width - otherBitmap.width) / 2f
            canvas.drawBitmap(otherBitmap, otherLeft, this.height.toFloat(), null)
        }
    }
    return newBitmap
}
