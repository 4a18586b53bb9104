/*
 * Animation listener that, when the animation ends, hides the modal view unless a modal is to be
 * shown, and always makes the info view visible.
 */
package li.yapp.sdk.features.photo.presentation.view

import android.view.View
import android.view.animation.Animation

internal class YLPhotoAssetFragmentMoveItemInfoClosure(
    private val showModal: Boolean,
    private val fragment: YLPhotoAssetFragment
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}
    override fun onAnimationRepeat(animation: Animation) {}
    override fun onAnimationEnd(animation: Animation) {
        if (!showModal) {
            fragment.binding!!.modalView.visibility = View.GONE
        }
        fragment.binding!!.info.visibility = View.VISIBLE
    }
}
