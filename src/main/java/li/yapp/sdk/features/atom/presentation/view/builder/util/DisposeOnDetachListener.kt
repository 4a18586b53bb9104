/*
 * Disposes a Coil request when its view detaches from the window, then unregisters itself so it
 * acts at most once. Attaching does nothing.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.util

import android.view.View
import coil.request.Disposable

internal class DisposeOnDetachListener(
    private val view: View,
    private val disposable: Disposable
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {}

    /**
     * viewとdisposableを保持し、Viewのdetachと同時にdispose()する
     */
    override fun onViewDetachedFromWindow(v: View) {
        view.removeOnAttachStateChangeListener(this)
        disposable.dispose()
    }
}
