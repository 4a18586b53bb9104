/*
 * Starts a background-image load on every layout change of the observed view, as long as the view
 * has nonzero width and height. Each change launches a new job in the given scope. The job is
 * cancelled at once if the view is already detached; otherwise a CancelOnDetachListener cancels it
 * on detach.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.util

import android.graphics.drawable.Drawable
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import li.yapp.sdk.core.domain.util.RectDp

internal class BackgroundLayoutListener(
    private val view: View,
    private val scope: CoroutineScope,
    private val rect: RectDp,
    private val backgroundLoader: BackgroundLoader,
    private val drawable: Drawable,
    private val width: Int,
    private val height: Int,
    private val radius: Float
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // The size check reads the view's current size, not the bounds passed to the callback.
        if (view.width > 0 && view.height > 0) {
            val job = scope.launch {
                backgroundLoadJob(
                    view,
                    rect,
                    backgroundLoader,
                    drawable,
                    width,
                    height,
                    radius
                )
            }
            // Viewが切断されていればすぐにjob.cancel()し、そうでなければdetach時にcancelする
            if (!view.isAttachedToWindow) {
                job.cancel()
            } else {
                // Each launched job gets its own detach listener, so repeated layouts add one
                // listener per job.
                view.addOnAttachStateChangeListener(CancelOnDetachListener(view, job))
            }
        }
    }
}
