/*
 * Posts the fragment's showNext to its main-thread handler whenever the timer task fires.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import java.util.TimerTask

internal class ReloadTimerTask(private val fragment :YLHomeVerticalFragment) : TimerTask() {
    override fun run() {
        fragment.handler?.post { fragment.showNext() }
    }
}
