/*
 * A ConstraintLayout that treats every touch event as handled, so touches that land on it never
 * reach views drawn beneath it.
 */
package li.yapp.sdk.view.custom

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * タッチイベントを常に消費し、背後のビューへの[MotionEvent]の伝搬を遮断する[ConstraintLayout]です。
 */
class YLBlockTouchConstraintLayout: ConstraintLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        super.onTouchEvent(event)
        // The base class still processes the event first, but its result is ignored, so this view
        // stays the target for the rest of each gesture.
        return true
    }
}
