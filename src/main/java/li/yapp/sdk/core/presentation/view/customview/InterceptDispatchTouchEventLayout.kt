/*
 * Routes every touch event to a stored listener at dispatch time, ahead of the children and of
 * normal handling.
 */
package li.yapp.sdk.core.presentation.view.customview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * A layout whose touch listener sees every touch before the children do: when the listener
 * consumes an event the children do not get it, otherwise they get it as usual.
 */
class InterceptDispatchTouchEventLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var touchListener: OnTouchListener? = null

    /**
     * The listener is kept here instead of in the View's own slot, so normal touch handling never
     * calls it a second time.
     */
    override fun setOnTouchListener(l: OnTouchListener?) {
        touchListener = l
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Returning true drops the event for the children and for the rest of this view's
        // handling.
        if (touchListener?.onTouch(this, ev) == true) {
            return true
        }
        return super.dispatchTouchEvent(ev)
    }
}
