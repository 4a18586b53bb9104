/*
 * Listens for a single global layout pass of the fragment's itemImage, then starts
 * YLAnimationUtil.move on that image with 0F, 0F and 200L. When that animation ends or is
 * cancelled, it turns swiping back on through the fragment's dialogFragment.
 */
package li.yapp.sdk.features.valvilia.presentation.view.dialog

import android.animation.Animator
import android.view.ViewTreeObserver
import li.yapp.sdk.core.util.animation.YLAnimationUtil

internal class YLValviLiaImagePagerDialogYLValviLiaImageFragmentOnCreateViewClosure2x2(
    private val fragment: YLValviLiaImagePagerDialog.YLValviLiaImageFragment
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // The listener removes itself first, so later layout passes do not restart the animation.
        fragment.binding.itemImage.viewTreeObserver.removeOnGlobalLayoutListener(this)
        YLAnimationUtil.move(
            fragment.binding.itemImage, 0F, 0F, object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {}
                // Swiping is re-enabled on both end and cancel, so an interrupted animation does
                // not leave swipe turned off.
                override fun onAnimationEnd(animator: Animator) {
                    fragment.dialogFragment.changeSwipeEnable(true)
                }

                override fun onAnimationCancel(animator: Animator) {
                    fragment.dialogFragment.changeSwipeEnable(true)
                }

                override fun onAnimationStart(animator: Animator) {}
            }, 200L
        )
    }
}
