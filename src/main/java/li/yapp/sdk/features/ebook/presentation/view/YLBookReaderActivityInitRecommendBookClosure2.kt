/*
 * Links header and footer visibility and alpha to the recommend frame's MotionLayout progress,
 * except while in seek mode. previousProgress keeps the last progress seen, which tells forward
 * motion from backward motion.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import kotlin.math.max

internal class YLBookReaderActivityInitRecommendBookClosure2(private val activity: YLBookReaderActivity) : TransitionAdapter() {
    private var previousProgress: Float = 0.0f

    override fun onTransitionChange(
        motionLayout: MotionLayout,
        startId: Int,
        endId: Int,
        progress: Float
    ) {
        // In seek mode the bars are left alone, but previousProgress below still updates.
        if (activity.viewModel.inSeekMode.value != true) {
            val visibility =
                if (progress > 0) View.VISIBLE else View.INVISIBLE
            activity.binding.header.visibility = visibility
            activity.binding.footer.visibility = visibility

            // Moving forward, alpha never drops: at alpha 0.8 and progress 0.3 it stays 0.8.
            // Moving back or standing still, alpha follows progress exactly.
            if (progress - previousProgress > 0) {
                activity.binding.header.alpha =
                    max(activity.binding.header.alpha, progress)
                activity.binding.footer.alpha =
                    max(activity.binding.footer.alpha, progress)
            } else {
                activity.binding.header.alpha = progress
                activity.binding.footer.alpha = progress
            }
        }
        previousProgress = progress
    }
}
