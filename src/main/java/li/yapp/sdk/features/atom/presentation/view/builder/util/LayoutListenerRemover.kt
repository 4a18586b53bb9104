/*
 * On the first detach of attachView, removes the layout listener from layoutView and unregisters
 * itself, so layout changes stop starting loads after the view leaves the window.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.util

import android.view.View

internal class LayoutListenerRemover(
    private val attachView: View,
    private val layoutView: View,
    private val layoutListener: View.OnLayoutChangeListener
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {}

    override fun onViewDetachedFromWindow(v: View) {
        attachView.removeOnAttachStateChangeListener(this)
        layoutView.removeOnLayoutChangeListener(layoutListener)
    }
}
