/*
 * Hides the view with View.GONE when the animation it listens to ends, so a fade-out leaves the
 * view gone rather than just transparent.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.view.View
import android.view.animation.Animation

internal class FadeOutListener internal constructor(private val view: View?)  : Animation.AnimationListener {

        override fun onAnimationStart(animation: Animation) { }

        override fun onAnimationRepeat(animation: Animation) {
        }

        override fun onAnimationEnd(animation: Animation) {
            view?.let {
                it.visibility = View.GONE
            }
        }

    }
