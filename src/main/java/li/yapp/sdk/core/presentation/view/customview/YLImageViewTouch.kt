/*
 * Shows a drawable through a composed matrix so it can be pinch-zoomed, double-tap zoomed and
 * panned. A base matrix fits the image inside the view, and a second matrix holds the user's zoom
 * and pan. Every change multiplies the two and hands the result to the view, after centring keeps
 * the image over the view. Touches go to a scale detector first and to a gesture detector only
 * when no pinch is running, and listeners hear each zoom step and each gesture end.
 */
package li.yapp.sdk.core.presentation.view.customview

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view the user can zoom (pinch, double tap) and pan. At scale 1 the image fits the view;
 * it can grow up to the maximum zoom given with the image.
 */
class YLImageViewTouch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    interface OnZoomListener {
        fun OnZoom(scale: Float)
        fun OnZoomAnimationCompleted(scale: Float)
    }

    fun interface OnSingleTapListener {
        fun onSingleTapConfirmed()
    }

    /**
     * Fits and centres the image in the view; rebuilt for each new image or size.
     */
    private val baseMatrix = Matrix()
    /**
     * Holds the user's zoom and pan, applied after the fit; its x scale is the zoom the rest of
     * the class reads.
     */
    private val suppMatrix = Matrix()
    /**
     * Reused for every redraw instead of allocating a new matrix each time.
     */
    private val drawMatrix = Matrix()
    private var minZoom = 1f
    private var maxZoom = 3f
    private var zoomListener: OnZoomListener? = null
    private var singleTapListener: OnSingleTapListener? = null

    /**
     * The matrix the image is drawn with now (fit plus the user's zoom and pan).
     */
    val displayMatrix: Matrix
        get() = Matrix(baseMatrix).apply { postConcat(suppMatrix) }

    /**
     * The zoom relative to the fitted image.
     */
    val scale: Float
        get() {
            // Reads only the x scale, which equals the zoom because the zooming in this view
            // scales both axes alike.
            val values = FloatArray(9)
            suppMatrix.getValues(values)
            return values[Matrix.MSCALE_X]
        }

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Example: at zoom 2, a pinch factor of 1.1 targets 2.2; with a maximum of 2, the
            // target is clamped to 2.
            val target = (scale * detector.scaleFactor).coerceIn(minZoom, maxZoom)
            zoomTo(target, detector.focusX, detector.focusY)
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            singleTapListener?.onSingleTapConfirmed()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            // Example with minimum 1 and maximum 3: from 1, a double tap animates to 3, and from
            // any zoom above 1 it goes back to 1; with a maximum of 2 it stops at 2.
            val target = if (scale > minZoom) minZoom else minOf(maxZoom, minZoom * 3f)
            animateZoomTo(target, e.x, e.y)
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // At the minimum zoom there is nothing to pan, and returning false leaves the scroll
            // unhandled.
            if (scale <= minZoom) return false
            suppMatrix.postTranslate(-distanceX, -distanceY)
            center()
            applyMatrix()
            return true
        }
    })

    init {
        // Without the MATRIX scale type, the view ignores the image matrix.
        scaleType = ScaleType.MATRIX
    }

    fun setZoomListener(listener: OnZoomListener?) {
        zoomListener = listener
    }

    fun setSingleTapListener(listener: OnSingleTapListener?) {
        singleTapListener = listener
    }

    /**
     * Shows the bitmap; [matrix] is the user's zoom and pan to keep (null resets them),
     * [minZoom]/[maxZoom] bound the zoom (a non-positive maximum keeps the default).
     */
    fun setImageBitmap(bitmap: Bitmap?, matrix: Matrix?, minZoom: Float, maxZoom: Float) {
        setImageDrawable(bitmap?.let { BitmapDrawable(resources, it) }, matrix, minZoom, maxZoom)
    }

    fun setImageDrawable(drawable: Drawable?, matrix: Matrix?, minZoom: Float, maxZoom: Float) {
        this.minZoom = if (minZoom > 0f) minZoom else 1f
        // Example: a minimum of 0 becomes 1; a maximum of 0 becomes 3, or the minimum if that is
        // larger; a maximum of 2 with a minimum of 2.5 becomes 2.5.
        this.maxZoom = if (maxZoom > 0f) maxOf(maxZoom, this.minZoom) else maxOf(3f, this.minZoom)
        super.setImageDrawable(drawable)
        // The fit must be rebuilt for the new drawable before the given matrix can be split
        // against it.
        fitBase()
        suppMatrix.reset()
        if (matrix != null) {
            // The given matrix is the full display matrix; only its part on top of the fit is kept.
            val inverse = Matrix()
            if (baseMatrix.invert(inverse)) {
                suppMatrix.set(Matrix(matrix).apply { preConcat(inverse) })
            }
        }
        // A kept zoom below the minimum is dropped in favour of the plain fit.
        if (scale < this.minZoom) suppMatrix.reset()
        center()
        applyMatrix()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only the fit is recomputed; the user's zoom and pan stay and are re-centred for the new
        // size.
        fitBase()
        center()
        applyMatrix()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        // While a pinch is running, taps, double taps and scrolls are not detected, so a pinch
        // does not also pan.
        if (!scaleDetector.isInProgress) {
            gestureDetector.onTouchEvent(event)
        }
        if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
            // Fires on every lift or cancel, even when nothing was zoomed.
            zoomListener?.OnZoomAnimationCompleted(scale)
        }
        // Always consuming the event keeps the view receiving the rest of each gesture.
        return true
    }

    private fun fitBase() {
        baseMatrix.reset()
        val d = drawable ?: return
        val vw = width.toFloat()
        val vh = height.toFloat()
        val dw = d.intrinsicWidth.toFloat()
        val dh = d.intrinsicHeight.toFloat()
        // Before layout, or without a drawable size, the base stays the identity matrix.
        if (vw <= 0f || vh <= 0f || dw <= 0f || dh <= 0f) return
        // Example: a 2000 by 1000 image in a 1000 by 800 view gives a fit of 0.5; it is drawn at
        // 1000 by 500 and moved 150 down to centre it.
        val fit = minOf(vw / dw, vh / dh)
        baseMatrix.postScale(fit, fit)
        baseMatrix.postTranslate((vw - dw * fit) / 2f, (vh - dh * fit) / 2f)
    }

    private fun zoomTo(target: Float, focusX: Float, focusY: Float) {
        // Callers pass absolute targets, and the ratio turns each into a step; for example, going
        // from 2 to 3 is a factor of 1.5 around the focus point.
        val factor = target / scale
        suppMatrix.postScale(factor, factor, focusX, focusY)
        center()
        applyMatrix()
        zoomListener?.OnZoom(scale)
    }

    private fun animateZoomTo(target: Float, focusX: Float, focusY: Float) {
        ValueAnimator.ofFloat(scale, target).apply {
            duration = 200L
            // Each frame goes through zoomTo, so OnZoom fires once per frame and the completion
            // callback fires once at the end.
            addUpdateListener { zoomTo(it.animatedValue as Float, focusX, focusY) }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    zoomListener?.OnZoomAnimationCompleted(scale)
                }
            })
            start()
        }
    }

    /**
     * Keeps the image over the view: a smaller side is centred, a larger one covers the view.
     */
    private fun center() {
        val d = drawable ?: return
        val rect = RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
        displayMatrix.mapRect(rect)
        val vw = width.toFloat()
        val vh = height.toFloat()
        val dx = when {
            // Example: a 600 px wide image at left 100 in a 1000 px view moves by 100, so it sits
            // centred at 200.
            rect.width() <= vw -> (vw - rect.width()) / 2f - rect.left
            // A wider image is pulled so no gap opens at the left or right edge; for example, an
            // image whose left edge is at 50 moves 50 back.
            rect.left > 0f -> -rect.left
            rect.right < vw -> vw - rect.right
            else -> 0f
        }
        val dy = when {
            rect.height() <= vh -> (vh - rect.height()) / 2f - rect.top
            rect.top > 0f -> -rect.top
            rect.bottom < vh -> vh - rect.bottom
            else -> 0f
        }
        suppMatrix.postTranslate(dx, dy)
    }

    private fun applyMatrix() {
        drawMatrix.set(baseMatrix)
        drawMatrix.postConcat(suppMatrix)
        // Assigning the matrix makes the view redraw with it.
        imageMatrix = drawMatrix
    }
}
