/*
 * Listens to MotionLayout transitions of the music child fragment and keeps its tab bar offset,
 * screen tracking, list setup and player removal in step with the layout state. The fragment's
 * transitioning flag is set when a trigger fires and cleared when a transition completes, while
 * transitionHidden records whether the current target is the hidden state.
 */
package li.yapp.sdk.features.music.presentation.view

import androidx.constraintlayout.motion.widget.MotionLayout

import li.yapp.sdk.R

class YLMusicChildFragmentSetMotionLayoutCallbackClosure(private val fragment: YLMusicChildFragment) : MotionLayout.TransitionListener {
    override fun onTransitionChange(layout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
        // State names are resolved but their results are not used
        fragment.getId(startId)
        fragment.getId(endId)
        // Only the player_bar to player transition moves the tab bar with the drag, so at progress
        // 0.5 it sits halfway; other pairs leave it as it is until completion.
        if (startId == R.id.player_bar && endId == R.id.player) {
            fragment.setTabBarTransitionY(progress)
        }
        fragment.transitionHidden = endId == R.id.hidden
    }

    override fun onTransitionCompleted(layout: MotionLayout?, currentId: Int) {
        fragment.getId(currentId)
        if (currentId == R.id.list) {
            // Without a binding the list is not set up, but the tab bar and list tracking still
            // run.
            fragment.binding?.let {
                fragment.setupMusicList(it.musicList)
            }
            fragment.setTabBarTransitionY(1.0f)
            fragment.sendListScreenTracking()
        } else if (currentId == R.id.player) {
            fragment.setTabBarTransitionY(1.0f)
            fragment.sendPlayerScreenTracking()
        } else if (currentId == R.id.player_bar) {
            fragment.setTabBarTransitionY(0.0f)
        } else if (currentId == R.id.hidden) {
            fragment.setContentPaddingBottom(0.0f)
            fragment.setTabBarTransitionY(0.0f)
            fragment.deleteMusicPlayer()
        } else {
            fragment.setTabBarTransitionY(0.0f)
        }
        fragment.transitioning = false
    }

    override fun onTransitionStarted(layout: MotionLayout?, startId: Int, endId: Int) {
        fragment.getId(startId)
        fragment.getId(endId)
    }

    override fun onTransitionTrigger(layout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
        fragment.getId(triggerId)
        fragment.transitioning = true
    }
}
