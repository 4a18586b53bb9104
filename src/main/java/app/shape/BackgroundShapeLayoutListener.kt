/*
 * Runs on every global layout of the view's tree and replaces the background only when the chosen
 * shape or the view size differs from what was last applied. The view's tag decides which listener
 * is live, so storing a new listener in the tag retires older ones on their next call.
 */
package app.shape

import android.view.View
import android.view.ViewTreeObserver
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance
import li.yapp.sdk.features.form2.presentation.view.util.binding.createBackgroundDrawable

/**
 * Keeps the background of [targetView] in step with its focus: the active shape while the view or
 * one of its children has focus, the default shape otherwise. A listener that is no longer the one
 * stored on the view removes itself.
 */
internal class BackgroundShapeLayoutListener(
    private val targetView: View,
    private val activeShape: BackgroundShapeAppearance?,
    private val defaultShape: BackgroundShapeAppearance?,
) : ViewTreeObserver.OnGlobalLayoutListener {

    private var appliedShape: BackgroundShapeAppearance? = null
    /**
     * -1 never equals a real width or height, so the first call always applies a shape.
     */
    private var appliedWidth = -1
    private var appliedHeight = -1

    override fun onGlobalLayout() {
        val current = targetView.getTag(R.id.viewSetBackgroundShapeOnGlobalLayoutListener)
        // A null tag keeps the listener running; only another listener stored there makes it
        // remove itself.
        if (current != null && current !== this) {
            targetView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            return
        }
        // With focus, the active shape is used and the default is the fallback; without focus it
        // is the reverse. When both are null nothing is applied.
        val shape = (if (targetView.hasFocus()) activeShape ?: defaultShape else defaultShape ?: activeShape) ?: return
        // A new drawable is made only when the shape or the view's size changed.
        if (shape == appliedShape && targetView.width == appliedWidth && targetView.height == appliedHeight) {
            return
        }
        appliedShape = shape
        appliedWidth = targetView.width
        appliedHeight = targetView.height
        targetView.background = createBackgroundDrawable(shape, targetView)
    }
}
