/*
 * An animator listener that sets a fixed scale on the target image view when the animation it is
 * attached to ends, and does nothing on start, repeat or cancel.
 */
package li.yapp.sdk.view.custom

import android.animation.Animator

/**
 * アニメーション終了時にスケールを強制的に変更するリスナーです。
 */
class YLExpandGestureImageViewAutoScalingClosure(
    private val targetView: YLExpandGestureImageView,
    private val targetScale: Float
) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animator: Animator) {}

    /**
     * This also runs after a cancel, because Animator calls onAnimationEnd after
     * onAnimationCancel.
     */
    override fun onAnimationEnd(animator: Animator) {
        targetView.scale = targetScale
    }

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationStart(animator: Animator) {}
}
