/*
 * A MotionLayout that turns a short touch into a click. It stores the point where a touch goes
 * down. When the touch ends or is cancelled, it compares the end point with that stored point and
 * calls performClick if the finger stayed close on both axes.
 */
package li.yapp.sdk.features.point2.presentation.view.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import androidx.constraintlayout.motion.widget.MotionLayout
import kotlin.math.abs

class YLPointCardBackgroundLayout : MotionLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val lastTouchPoint = Point()

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN ->
                lastTouchPoint.set(event.x.toInt(), event.y.toInt())
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                val endTouchPoint = Point(event.x.toInt(), event.y.toInt())
                // 50dp converted to pixels; at density 2.0 this is 100 px, so a touch that moves
                // 99 px across and 10 px down still counts as a click.
                val threshold = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 50F, resources.displayMetrics
                ).toInt()
                if (abs(endTouchPoint.x - lastTouchPoint.x) < threshold && abs(endTouchPoint.y - lastTouchPoint.y) < threshold) {
                    performClick()
                }
            }
        }

        // Reporting the event as handled whenever click listeners exist keeps the later events of
        // the gesture coming after ACTION_DOWN, even if MotionLayout does not claim them.
        return super.onTouchEvent(event) || hasOnClickListeners()
    }

    companion object
}
