/*
 * Lets a horizontal list scroll inside a vertically scrolling parent. It blocks the parent from
 * intercepting on touch down and releases it once the drag turns mostly vertical.
 */
package li.yapp.sdk.core.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A horizontal list inside a vertical one: a sideways drag keeps the touch from the parents, so
 * the list scrolls instead of the page; a vertical drag goes to the page.
 */
class HorizontalRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var startY = 0f

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = e.x
                startY = e.y
                // Claims the gesture from the start, before the parent could take it.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = abs(e.x - startX)
                val dy = abs(e.y - startY)
                // Example with an 8 px slop: dx 3 and dy 20 hands the gesture back to the parent,
                // while dx 20 and dy 10 keeps it in the list.
                if (dy > touchSlop && dy > dx) {
                    parent?.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        // The list's own logic still decides whether to intercept for scrolling.
        return super.onInterceptTouchEvent(e)
    }
}
