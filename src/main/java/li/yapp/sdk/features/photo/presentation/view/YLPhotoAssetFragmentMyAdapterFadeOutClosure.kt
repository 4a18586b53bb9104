/*
 * Animation listener that sets the given view group to GONE when its animation ends; if the view
 * is null, it does nothing.
 */
package li.yapp.sdk.features.photo.presentation.view

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation

internal class YLPhotoAssetFragmentMyAdapterFadeOutClosure(private val view: ViewGroup?) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationRepeat(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) {
        view?.visibility = View.GONE
    }
}
