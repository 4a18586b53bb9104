package li.yapp.sdk.core.presentation.extension

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar

/**
 * Updates the progress bar with a smooth animation.
 *
 * @param progress The new progress value.
 */
fun ProgressBar.updateProgressWithAnimation(progress: Int) {
    // Animates from the current progress to the target over 500 ms, slowing near the end.
    ObjectAnimator.ofInt(this, "progress", progress).apply {
        duration = 500
        interpolator = DecelerateInterpolator()
        // When the target is 100 or more, reset and hide the progress bar once the animation ends
        if (progress >= 100) {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animator: Animator) {
                    this@updateProgressWithAnimation.progress = 0
                    this@updateProgressWithAnimation.visibility = View.GONE
                }
            })
        }
        // Cancels any running progress animation on this bar, so rapid updates do not fight over
        // the value.
        setAutoCancel(true)
        start()
    }
}
