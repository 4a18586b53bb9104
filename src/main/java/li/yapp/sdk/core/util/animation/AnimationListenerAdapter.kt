/*
 * A subclass that leaves any of the three callbacks alone simply ignores that event when the
 * animation fires it.
 */
package li.yapp.sdk.core.util.animation

import android.view.animation.Animation

/**
 * An [Animation.AnimationListener] whose methods do nothing, so a subclass overrides only the
 * ones it needs.
 */
abstract class AnimationListenerAdapter : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {}

    override fun onAnimationRepeat(animation: Animation?) {}
}
