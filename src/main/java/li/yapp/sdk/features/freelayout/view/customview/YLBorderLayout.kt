/*
 * Draws an image background and a rounded border with four separate widths around its children.
 * Setters only store values and raise backgroundDirty or borderDirty. While the view is attached,
 * a pre-draw listener rebuilds the needed drawables just before drawing, when the size is known.
 * Background images load through Glide into a bitmap that is scaled to the view width, optionally
 * tiled downward, and faded in. The border is one GradientDrawable stroked at the largest width
 * and shifted by an InsetDrawable, so narrower sides show less.
 */
package li.yapp.sdk.features.freelayout.view.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.getActivity
import li.yapp.sdk.support.YLGlideSupport
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * [YLBorderLayout]は上下左右4つの幅を持つ角丸のボーダーと、
 * 画像の背景を描画する[FrameLayout]です。
 *
 */
class YLBorderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {


    private var borderColor: Int = 0
    private var borderLeft: Int = 0
    private var borderTop: Int = 0
    private var borderRight: Int = 0
    private var borderBottom: Int = 0
    /**
     * borderCornerRadiusPercent and cornerRadiusPercent are fractions of the shorter side; 0.5 on
     * a 400 by 300 view gives 150 pixels for the background corners.
     */
    var borderCornerRadiusPercent: Float = 0.0f
    var cornerRadiusPercent: Float = 0.0f

    private var backgroundBitmap: Bitmap? = null
    private var repeatBackground: Boolean = false
    private var backgroundUrl: String = ""
    private var fitBackgroundHeight: Boolean = false
    /**
     * Raised by the setters, size changes and load callbacks; cleared by applyPendingUpdates once
     * the matching drawable is rebuilt.
     */
    private var backgroundDirty: Boolean = false
    private var borderDirty: Boolean = false
    private var backgroundTarget: Target<Bitmap>? = null

    /**
     * Runs before every frame while the view is attached; the dirty flags reduce most runs to two
     * checks.
     */
    private val preDrawListener = ViewTreeObserver.OnPreDrawListener { applyPendingUpdates(this) }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered only while attached, so no updates are applied to a detached view.
        viewTreeObserver.addOnPreDrawListener(preDrawListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        super.onDetachedFromWindow()
    }

    private val backgroundDrawable: Drawable?
        get() {
            // Returns null until the width is known, and with fitBackgroundHeight until the height
            // is known as well.
            if (width <= 0 || (fitBackgroundHeight && height <= 0)) {
                return null
            }
            val backgroundBitmap = backgroundBitmap ?: return null
            val resources = resources ?: return null
            val bitmapWidth = backgroundBitmap.width
            val bitmapHeight = backgroundBitmap.height

            // Keeps the aspect ratio at the view width: a 200 by 100 bitmap on a 1080-pixel view
            // gives 540. max(1, ...) keeps the height positive.
            val newHeight = max(1, width * bitmapHeight / bitmapWidth)
            val background = Bitmap.createScaledBitmap(backgroundBitmap, width, newHeight, false)
            if (!fitBackgroundHeight) {
                // Without fit, the view grows to at least the scaled image height, so this getter
                // changes layout as a side effect.
                minimumHeight = newHeight
            }

            // Tiles are drawn at y = 0, newHeight, 2 * newHeight and so on while below height.
            // With height 1200 and newHeight 540 that is 0, 540 and 1080, and the last tile is
            // clipped. Without repeat only the first tile is drawn.
            val repeatedBackground = Bitmap.createBitmap(
                width,
                max(height, minimumHeight),
                Bitmap.Config.ARGB_8888
            )

            // 画像を縦方向に並べて描画する
            for (i in 0 until height step newHeight) {
                val canvas = Canvas(repeatedBackground)
                canvas.drawBitmap(background, 0f, i.toFloat(), null)

                // 繰り返さない場合は先頭の1枚だけ描画する
                if (!repeatBackground && i == 0) {
                    break
                }
            }

            // Rounds the corners of the composed bitmap by cornerRadiusPercent times the shorter
            // side.
            return RoundedBitmapDrawableFactory.create(resources, repeatedBackground).apply {
                cornerRadius = cornerRadiusPercent * (min(width, height))
            }
        }

    private val borderDrawable: GradientDrawable?
        get() {
            val maxBorderWidth = maxBorderWidth
            // No border is drawn when the largest width is zero.
            if (maxBorderWidth == 0) {
                return null
            }

            return GradientDrawable().apply {
                setStroke(maxBorderWidth, this@YLBorderLayout.borderColor)
                val minRadius = min(this@YLBorderLayout.height, this@YLBorderLayout.width)
                // The eight values are x and y radii for the top-left, top-right, bottom-right and
                // bottom-left corners. Each is (shorter side - width + (largest width - width) *
                // 2) * percent. With a 400-pixel side, all widths 4 and percent 0.1, that is 39.6.
                cornerRadii = floatArrayOf(
                    (minRadius - this@YLBorderLayout.borderLeft + (maxBorderWidth - this@YLBorderLayout.borderLeft) * 2) * this@YLBorderLayout.borderCornerRadiusPercent,
                    (minRadius - this@YLBorderLayout.borderTop + (maxBorderWidth - this@YLBorderLayout.borderTop) * 2) * this@YLBorderLayout.borderCornerRadiusPercent,
                    (minRadius - this@YLBorderLayout.borderRight + (maxBorderWidth - this@YLBorderLayout.borderRight) * 2) * this@YLBorderLayout.borderCornerRadiusPercent,
                    (minRadius - this@YLBorderLayout.borderTop + (maxBorderWidth - this@YLBorderLayout.borderTop) * 2) * this@YLBorderLayout.borderCornerRadiusPercent,
                    (minRadius - this@YLBorderLayout.borderRight + (maxBorderWidth - this@YLBorderLayout.borderRight) * 2) * this@YLBorderLayout.borderCornerRadiusPercent,
                    (minRadius - this@YLBorderLayout.borderBottom + (maxBorderWidth - this@YLBorderLayout.borderBottom) * 2) * this@YLBorderLayout.borderCornerRadiusPercent,
                    (minRadius - this@YLBorderLayout.borderLeft + (maxBorderWidth - this@YLBorderLayout.borderLeft) * 2) * this@YLBorderLayout.borderCornerRadiusPercent,
                    (minRadius - this@YLBorderLayout.borderBottom + (maxBorderWidth - this@YLBorderLayout.borderBottom) * 2) * this@YLBorderLayout.borderCornerRadiusPercent
                )
            }
        }

    /**
     * Largest of the four widths; for 2, 8, 4 and 0 it is 8.
     */
    private val maxBorderWidth: Int
        get() = intArrayOf(
            borderLeft,
            borderTop,
            borderRight,
            borderBottom
        )
            .fold(borderLeft) { maxV, num -> if (maxV < num) num else maxV }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        val threshold = resources.getDimensionPixelSize(R.dimen.border_layout_size_changed_threshold)
        // Changes within the threshold keep the current drawables; larger ones cause both to be
        // rebuilt on the next pre-draw.
        if (abs(w - oldw) > threshold || abs(h - oldh) > threshold) {
            this.backgroundDirty = true
            this.borderDirty = true
        }
    }

    fun setBorder(left: Int, top: Int, right: Int, bottom: Int, color: Int) {
        // A change of any width or of the color triggers a rebuild.
        if (borderLeft != left || borderTop != top || borderRight != right
            || borderBottom != bottom || borderColor != color) {
            borderLeft = left
            borderTop = top
            borderRight = right
            borderBottom = bottom
            borderColor = color
            // Drops the old border at once; the new one is built at the next pre-draw.
            foreground = null
            borderDirty = true
            invalidate()
        }
    }

    @JvmOverloads
    fun setRepeatBackground(url: String?, repeat: Boolean = false, fit: Boolean = true) {
        // The old background is cleared at once, before any new image arrives.
        backgroundBitmap = null
        this.background = null
        repeatBackground = repeat
        fitBackgroundHeight = fit
        val context = context ?: return

        context.getActivity()?.let {
            // The previous Glide target is cancelled only when an activity is found and it is not
            // destroyed.
            if(!it.isDestroyed) {
                Glide.get(context).requestManagerRetriever.get(context).clear(backgroundTarget)
                backgroundTarget = null
            }
        }

        if (url.isNullOrEmpty()) {
            if (backgroundBitmap != null) {
                backgroundBitmap = null
                backgroundDirty = true
                invalidate()
            }
            return
        }

        // Stored so the callback can ignore a bitmap from an older request that finishes after a
        // newer call.
        backgroundUrl = url
        backgroundTarget = YLGlideSupport.with(context).load(url, object: CustomTarget<Bitmap>() {
            override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                if (backgroundUrl == url) {
                    backgroundBitmap = bitmap
                    backgroundDirty = true
                    invalidate()
                }
            }
            // When Glide releases the bitmap, the background is rebuilt without it.
            override fun onLoadCleared(placeholder: Drawable?) {
                backgroundBitmap = null
                backgroundDirty = true
                invalidate()
            }
            // A failed load leaves the view without a background image.
            override fun onLoadFailed(errorDrawable: Drawable?) {}
        })
    }

    companion object {
        /**
         * 変数 backgroundDirty, borderDirtyによって必要な分だけ更新を行う
         */
        private fun applyPendingUpdates(layout: YLBorderLayout): Boolean {
            if (layout.backgroundDirty) {
                layout.apply {
                    (background as? BitmapDrawable)?.let {
                        // Detaches the old drawable before recycling its bitmap, so the recycled
                        // bitmap is not drawn.
                        background = null // 前の背景は削除する
                        it.bitmap.recycle()
                    }
                    background = backgroundDrawable?.let {
                        // Fades the new background in from transparent over 100 milliseconds; a
                        // null drawable leaves no background.
                        TransitionDrawable(arrayOf(ColorDrawable(Color.TRANSPARENT), it)).apply {
                            startTransition(100)
                        }
                    }
                    backgroundDirty = false
                }
            }
            if (layout.borderDirty) {
                layout.apply {
                    // Insets are zero or negative. With a largest width of 8 and a left width of
                    // 2, the left edge moves 6 pixels outward, so only 2 pixels of the 8-pixel
                    // stroke stay inside the view.
                    foreground = borderDrawable?.let { drawable ->
                        InsetDrawable(
                            drawable,
                            borderLeft - maxBorderWidth,
                            borderTop - maxBorderWidth,
                            borderRight - maxBorderWidth,
                            borderBottom - maxBorderWidth
                        )
                    }
                    borderDirty = false
                }
            }
            // Returning true lets the frame be drawn.
            return true
        }
    }
}
