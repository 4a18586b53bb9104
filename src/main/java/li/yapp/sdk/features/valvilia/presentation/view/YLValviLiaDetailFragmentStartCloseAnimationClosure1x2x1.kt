/*
 * Animation listener that makes the main activity's tab bar visible again when the animation it is
 * attached to finishes.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.view.View
import android.view.animation.Animation

import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.util.animation.AnimationListenerAdapter

/**
 * タブバーの表示状態を元に戻す
 *
 */
class YLValviLiaDetailFragmentStartCloseAnimationClosure1x2x1(private val activity: YLMainActivity): AnimationListenerAdapter() {
    override fun onAnimationEnd(animation: Animation?) {
        activity.setTabBarVisibility(View.VISIBLE)
    }
}
