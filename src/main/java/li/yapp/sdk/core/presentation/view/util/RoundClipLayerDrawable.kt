/*
 * Clips the combined layers of a LayerDrawable to a rounded rectangle. Each draw renders the
 * layers and a black rounded mask into separate canvas-sized bitmaps, then composites them so only
 * layer pixels inside the mask remain. The mask follows the drawable's bounds through both
 * setBounds overloads, and its corners come from setCornerRadii.
 */
package li.yapp.sdk.core.presentation.view.util

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable

class RoundClipLayerDrawable(layers: Array<Drawable>) : LayerDrawable(layers) {
  private val paint: Paint = Paint()

  private val maskDrawable: GradientDrawable = GradientDrawable().apply {
    setColor(Color.BLACK)
  }

  @SuppressLint("CanvasSize")
  override fun draw(canvas: Canvas) {
    val offscreenBitmap: Bitmap
      = Bitmap.createBitmap(
          canvas.width,
          canvas.height,
          Bitmap.Config.ARGB_8888
        )
    val offscreenCanvas: Canvas = Canvas(offscreenBitmap)

    val layerBitmap: Bitmap
      = Bitmap.createBitmap(
          canvas.width,
          canvas.height,
          Bitmap.Config.ARGB_8888
        )
    val layerCanvas: Canvas = Canvas(layerBitmap)
    super.draw(layerCanvas)

    val maskBitmap: Bitmap
      = Bitmap.createBitmap(
          canvas.width,
          canvas.height,
          Bitmap.Config.ARGB_8888
        )
    val maskCanvas: Canvas = Canvas(maskBitmap)
    maskDrawable.draw(maskCanvas)

    // Draw the rounded mask, then keep only the layer pixels inside it.
    paint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.SRC_OVER))
    offscreenCanvas.drawARGB(0, 0, 0, 0)
    offscreenCanvas.drawBitmap(maskBitmap, 0f, 0f, paint)
    // SRC_IN keeps layer pixels only where the mask already has alpha, so the corners outside the
    // rounded shape stay transparent.
    paint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.SRC_IN))
    offscreenCanvas.drawBitmap(layerBitmap, 0f, 0f, paint)
    // Back to SRC_OVER so the final draw blends onto the real canvas instead of being clipped
    // against its existing contents.
    paint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.SRC_OVER))

    canvas.drawBitmap(offscreenBitmap, 0f, 0f, paint)
  }

  override fun setBounds(bounds: Rect) {
    super.setBounds(bounds)
    // Without this the mask keeps empty bounds and draws nothing, so SRC_IN would erase the whole
    // layer image.
    maskDrawable.setBounds(bounds)
  }

  override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
    super.setBounds(left, top, right, bottom)
    maskDrawable.setBounds(left, top, right, bottom)
  }

  /**
   * Takes eight values, an x/y radius pair per corner in the order top-left, top-right,
   * bottom-right, bottom-left, as GradientDrawable expects.
   */
  fun setCornerRadii(radii: FloatArray) {
    maskDrawable.setCornerRadii(radii)
  }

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
}
