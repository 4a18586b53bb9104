/*
 * Draws a solid border ring between rounded outer bounds and an inner rectangle inset by a
 * separate stroke width on each side. setStroke stores the widths and color, and setCornerRadii
 * stores the outer corners; both recompute the inner rectangle and inner radii, while bounds
 * changes recompute only the rectangle. From Android Q the ring comes from drawDoubleRoundRect;
 * earlier versions cut the inner shape out of a filled outer shape in a bitmap.
 */
package li.yapp.sdk.core.presentation.view.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import androidx.core.graphics.ColorUtils

class StrokeDrawable : Drawable() {
  var strokeLeft: Int = 0
  var strokeTop: Int = 0
  var strokeRight: Int = 0
  var strokeBottom: Int = 0

  /**
   * Inner edge in canvas coordinates, offset by the bounds' left and top; bounds 0,0,100,50 with
   * strokes 2,3,4,5 give 2,3,96,45.
   */
  var innerRect: RectF = RectF(0f, 0f, 0f, 0f)

  private var cornerRadii: FloatArray
    = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)

  var innerCornerRadii: FloatArray
    = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)

  private val fillPaint: Paint = Paint()
  private val clearPaint: Paint = Paint()

  fun setCornerRadius(radius: Float) {
    setCornerRadii(floatArrayOf(
        radius,
        radius,
        radius,
        radius,
        radius,
        radius,
        radius,
        radius
      ))
  }

  fun setCornerRadius(
      topLeft: Float,
      topRight: Float,
      bottomRight: Float,
      bottomLeft: Float
    ) {
    setCornerRadii(floatArrayOf(
        topLeft,
        topLeft,
        topRight,
        topRight,
        bottomRight,
        bottomRight,
        bottomLeft,
        bottomLeft
      ))
  }

  private fun updateInnerRect() {
    innerRect = RectF(
      strokeLeft.toFloat() + bounds.left,
      strokeTop.toFloat() + bounds.top,
      bounds.right - strokeRight.toFloat(),
      bounds.bottom - strokeBottom.toFloat()
    )
  }

  // Inner corners shrink by the smallest positive stroke width.
  private fun updateInnerRadii() {
    // Example: strokes 0, 2, 3, 0 give a minimum of 2, so an outer radius of 10 becomes 8 inside;
    // with every stroke zero the inner radii equal the outer ones.
    val minStroke
      = intArrayOf(
            strokeLeft,
            strokeTop,
            strokeRight,
            strokeBottom
          ).filter { it > 0 }
            .minOrNull() ?: 0

    innerCornerRadii = floatArrayOf(
      cornerRadii[0] - minStroke,
      cornerRadii[1] - minStroke,
      cornerRadii[2] - minStroke,
      cornerRadii[3] - minStroke,
      cornerRadii[4] - minStroke,
      cornerRadii[5] - minStroke,
      cornerRadii[6] - minStroke,
      cornerRadii[7] - minStroke
    )
  }

  override fun draw(canvas: Canvas) {
    // drawDoubleRoundRect exists only from API 29 and reads innerRect directly, so innerRect must
    // be current with the bounds.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      canvas.drawDoubleRoundRect(
        RectF(bounds),
        cornerRadii,
        innerRect,
        innerCornerRadii,
        fillPaint
      )
    }
    else {
      // Older platforms: fill the outer shape, then erase the inner shape from it.
      val maskBitmap: Bitmap
        = Bitmap.createBitmap(
              bounds.width(),
              bounds.height(),
              Bitmap.Config.ARGB_8888
            )
      val maskCanvas: Canvas = Canvas(maskBitmap)

      val targetDrawable: GradientDrawable = GradientDrawable().apply {
        setCornerRadii(cornerRadii)
        setBounds(0, 0, bounds.width(), bounds.height())
        setColor(fillPaint.color)
      }

      val eraserDrawable: GradientDrawable = GradientDrawable().apply {
        setCornerRadii(innerCornerRadii)
        // The bitmap's origin is the bounds' top-left, so the inner rectangle is placed in local
        // coordinates rather than taken from innerRect.
        setBounds(
          strokeLeft,
          strokeTop,
          bounds.width() - strokeRight,
          bounds.height() - strokeBottom
        )
        setColor(Color.BLACK)
      }

      maskCanvas.drawARGB(0, 0, 0, 0)
      targetDrawable.draw(maskCanvas)

      val eraserBitmap: Bitmap
        = Bitmap.createBitmap(
              bounds.width(),
              bounds.height(),
              Bitmap.Config.ARGB_8888
            )
      val eraserCanvas: Canvas = Canvas(eraserBitmap)
      eraserDrawable.draw(eraserCanvas)

      // DST_OUT removes mask pixels wherever the eraser bitmap is opaque, leaving only the ring.
      clearPaint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.DST_OUT))
      maskCanvas.drawBitmap(eraserBitmap, 0f, 0f, clearPaint)
      // Reset so the final bitmap draw blends normally onto the target canvas.
      clearPaint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.SRC_OVER))

      canvas.drawBitmap(
        maskBitmap,
        bounds.left.toFloat(),
        bounds.top.toFloat(),
        clearPaint
      )
    }
  }

  override fun getOpacity(): Int {
    // Reads the alpha byte of the fill color: 0x80FF0000 gives 0x80, which maps to TRANSLUCENT.
    return when (fillPaint.color ushr 24 and 0xFF) {
      0 -> PixelFormat.TRANSPARENT
      0xFF -> PixelFormat.OPAQUE
      else -> PixelFormat.TRANSLUCENT
    }
  }

  override fun getOutline(outline: Outline) {
    GradientDrawable().apply {
      setCornerRadii(cornerRadii)
      setColor(Color.WHITE)
    }.getOutline(outline)
  }

  override fun setAlpha(alpha: Int) {}

  override fun setBounds(bounds: Rect) {
    super.setBounds(bounds)
    updateInnerRect()
  }

  override fun onBoundsChange(bounds: Rect) {
    super.onBoundsChange(bounds)
    updateInnerRect()
  }

  override fun setColorFilter(cf: ColorFilter?) {}

  /**
   * Expects eight values, x/y pairs for top-left, top-right, bottom-right and bottom-left; the
   * array is stored as passed, so later edits to it change the outer corners but not the inner
   * radii.
   */
  fun setCornerRadii(cornerRadii: FloatArray) {
    this.cornerRadii = cornerRadii
    updateInnerRadii()
  }

  fun setStroke(left: Int, top: Int, right: Int, bottom: Int, color: Int) {
    strokeLeft = left
    strokeTop = top
    strokeRight = right
    strokeBottom = bottom

    fillPaint.setColor(color)
    // Full alpha keeps this paint from fading the bitmaps it draws, since the fill color's own
    // alpha is already in the pixels of the pre-Q mask.
    clearPaint.setColor(ColorUtils.setAlphaComponent(color, 255))
    updateInnerRect()
    updateInnerRadii()
  }
}
