/*
 * The layout listener that BackgroundAttachListener registers. On every layout change with a
 * nonzero view size, it launches a background-image load in the scope. The job is cancelled right
 * away if the view is detached, or when the view later detaches.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.util

import android.graphics.drawable.Drawable
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import li.yapp.sdk.core.domain.util.RectDp

internal class BackgroundLayoutListenerFromAttach(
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
        // A zero width or height, as before the first measure, skips the load until a later layout
        // change.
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
                // One CancelOnDetachListener is added per job, each removing itself when it fires.
                view.addOnAttachStateChangeListener(CancelOnDetachListener(view, job))
            }
        }
    }
}
