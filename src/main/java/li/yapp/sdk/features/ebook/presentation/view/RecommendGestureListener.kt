package li.yapp.sdk.features.ebook.presentation.view

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

internal class RecommendGestureListener(private val activity: YLBookReaderActivity) :
    GestureDetector.SimpleOnGestureListener() {

    // A tap on the visible recommend image opens the book; any other tap closes the recommend frame.
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        // The tap point is tested against the image's left, top, right and bottom bounds
        // inclusively, and only while the image is VISIBLE.
        if (activity.binding.recommendImage.visibility == View.VISIBLE && activity.binding.recommendImage.left <= e.x && e.x <= activity.binding.recommendImage.right && activity.binding.recommendImage.top <= e.y && e.y <= activity.binding.recommendImage.bottom) {
            activity.viewModel.onRecommendBookClicked()
        } else {
            activity.binding.recommendFrame.transitionToStart()
        }
        // Every single tap is consumed, whichever branch ran.
        return true
    }
}
