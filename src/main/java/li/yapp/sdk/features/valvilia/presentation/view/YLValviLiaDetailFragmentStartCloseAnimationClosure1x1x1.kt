/*
 * Animation listener that makes the main activity's navigation bar visible again once the
 * animation it is attached to ends. Other animation events fall to the adapter.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.view.View
import android.view.animation.Animation

import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.util.animation.AnimationListenerAdapter

/**
 * ナビゲーションバーの表示状態を元に戻す
 *
 */
class YLValviLiaDetailFragmentStartCloseAnimationClosure1x1x1(private val activity: YLMainActivity): AnimationListenerAdapter() {
    override fun onAnimationEnd(animation: Animation?) {
        activity.setNavigationBarVisibility(View.VISIBLE)
    }
}
