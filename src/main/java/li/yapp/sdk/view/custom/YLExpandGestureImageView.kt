/*
 * Pinch zoom for an image view. Every touch goes first to a ScaleGestureDetector, whose callbacks
 * multiply the shared scale property. The scale setter writes the value to both scaleX and scaleY.
 * When the pinch ends below the view's size, an ObjectAnimator drives the same property back to 1.
 */
package li.yapp.sdk.view.custom

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view the user can enlarge with two fingers (up to [MAX_SCALE]); on release, a view
 * pinched smaller than its size springs back to it.
 */
class YLExpandGestureImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * The view's current zoom, applied to both axes.
     */
    var scale: Float = 1f
        set(value) {
            // Both axes are always set together, so the image keeps its aspect ratio.
            // ObjectAnimator finds this setter by the name "scale".
            field = value
            scaleX = value
            scaleY = value
        }

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The factor is relative to the previous event, so it is multiplied in, then clamped.
            // Example: 1.2 × 0.3 = 0.36, which is clamped up to 0.5; 3.0 × 2.0 = 6.0, which is
            // clamped down to 4.
            scale = (scale * detector.scaleFactor).coerceIn(MIN_SCALE, MAX_SCALE)
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            // Zoom at or above 1 stays where the fingers left it.
            if (scale < 1f) {
                // The animation runs for 200 ms from the current scale to 1, through the property
                // setter above.
                ObjectAnimator.ofFloat(this@YLExpandGestureImageView, "scale", scale, 1f).apply {
                    duration = 200L
                    addListener(YLExpandGestureImageViewAutoScalingClosure(this@YLExpandGestureImageView, 1f))
                    start()
                }
            }
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        // The event is consumed while a pinch runs or more than one finger is down, so clicks and
        // parents do not act on it. A plain one-finger touch gets the image view's default
        // handling.
        return scaleDetector.isInProgress || event.pointerCount > 1 || super.onTouchEvent(event)
    }

    companion object {
        private const val MIN_SCALE = 0.5f
        private const val MAX_SCALE = 4f
    }
}
