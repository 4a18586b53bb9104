/*
 * Turns layout passes into keyboard events. It calls onOpened or onClosed only when the measured
 * keyboard state differs from the last one seen; subclasses override only the hook they need.
 */
package li.yapp.sdk.core.presentation.extension

import android.app.Activity
import android.view.ViewTreeObserver

abstract class OnSoftKeyBoardStateChangeListener(private val activity: Activity) :
    ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * This is null until the first layout pass, so that pass always fires the hook for the current
     * state.
     */
    private var lastKeyboardShown: Boolean? = null

    override fun onGlobalLayout() {
        val keyboardShown = activity.isSoftKeyboardShown()
        if (keyboardShown != lastKeyboardShown) {
            if (keyboardShown) {
                onOpened()
            } else {
                onClosed()
            }
            lastKeyboardShown = keyboardShown
        }
    }

    open fun onOpened() { }

    open fun onClosed() { }
}
