/*
 * On the end of the animator it is attached to, stores false in the shared state and afterwards
 * starts the activity's fadeAnimator.
 */
package li.yapp.sdk.features.auth.presentation.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import java.util.concurrent.atomic.AtomicReference

class YLAuthActivityImageAnimatorsClosure2x2(val state: AtomicReference<Boolean?>, val activity: YLAuthActivity):
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animator: Animator) {
        super.onAnimationEnd(animator)
        state.set(false)
        activity.fadeAnimator.start()
    }
}
