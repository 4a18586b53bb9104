/*
 * Routes touches on the recommend frame. While the recommend image is less than half opaque, each
 * event goes to the view pager; otherwise it goes to a gesture detector using
 * RecommendGestureListener.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

internal class YLBookReaderActivityInitRecommendBookClosure(private val activity: YLBookReaderActivity) :
    View.OnTouchListener {
    private val gesture = GestureDetector(activity, RecommendGestureListener(activity))

    // While the recommend image is mostly hidden, touches go to the pager.
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        if (activity.binding.recommendImage.alpha < 0.5) {
            activity.binding.viewPager.dispatchTouchEvent(motionEvent)
        } else {
            gesture.onTouchEvent(motionEvent)
        }
        // Never consumes the event, whichever branch ran.
        return false
    }
}
