/*
 * Cancels a coroutine job when its view detaches from the window, then unregisters itself so it
 * acts at most once. Attaching does nothing.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.util

import android.view.View
import kotlinx.coroutines.Job

internal class CancelOnDetachListener(
    private val view: View,
    private val job: Job
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {}

    /**
     * viewとbackgroundLoadJobのJobを保持し、Viewのdetachと同時にJobをキャンセルする
     */
    override fun onViewDetachedFromWindow(v: View) {
        view.removeOnAttachStateChangeListener(this)
        job.cancel()
    }
}
