/*
 * Listens to an animation and sets the wrapped image view to GONE when it ends, so a faded-out
 * view stays hidden; a null view is ignored and the other callbacks do nothing.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.view.View
import android.view.animation.Animation
import android.widget.ImageView

/**
 * Hides the given view once the fade-out animation has ended.
 */
class YLHomeThumbnailFragmentFadeOutClosure(view: ImageView?) : Animation.AnimationListener {
    private val view: View? = view

    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) {
        view?.apply { visibility = View.GONE }
    }

    override fun onAnimationRepeat(animation: Animation) {}
}
