/*
 * A RecyclerView touch listener that reports taps on empty space. On ACTION_UP it calls onClick
 * only when no child lies under the touch point.
 */
package li.yapp.sdk.core.presentation.extension

import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

interface OnBackgroundClickListener : RecyclerView.OnItemTouchListener {

    fun onClick(recyclerView : RecyclerView)

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        return when (e.action) {
            MotionEvent.ACTION_UP -> {
                val child = rv.findChildViewUnder(e.x, e.y)
                if (child == null) {
                    onClick(rv)
                }
                // It always returns false, so the touch is never intercepted. Items still get the
                // event and scrolling keeps working.
                false
            }
            else -> false
        }
    }

    override fun onTouchEvent (rv: RecyclerView, e: MotionEvent) { }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) { }
}
