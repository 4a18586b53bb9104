/*
 * Reacts to an animation that reveals the music player layout: the layout becomes visible when it
 * starts, and when it ends the activity's bottom content padding is set, the music fragment
 * reloads and the in-animation flag clears.
 */
package li.yapp.sdk.core.presentation.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.FrameLayout

class MusicPlayerAnimatorListener(
    private val layout: FrameLayout,
    private val activity: YLMainActivity
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        activity.setContentPaddingBottom(1f)

        activity.musicFragment?.reloadData()
        activity.inMusicFragmentAnimation = false
    }

    override fun onAnimationStart(animation: Animator) {
        layout.visibility = View.VISIBLE
    }
}
