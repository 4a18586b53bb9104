/*
 * Starts the background-image load for a view once, on attach, and keeps it in step with later
 * layouts. On attach, a job starts at once only if layoutView has finished layout and jobView has
 * a nonzero size. A layout listener is always added to layoutView so that later layout passes
 * start new loads. Each job is cancelled when jobView detaches, and the layout listener is removed
 * when layoutView detaches. If the view is already detached, the job is cancelled or the listener
 * removed at once.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.util

import android.graphics.drawable.Drawable
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import li.yapp.sdk.core.domain.util.RectDp

internal class BackgroundAttachListener(
    private val attachView: View,
    private val layoutView: View,
    private val jobView: View,
    private val scope: CoroutineScope,
    private val rect: RectDp,
    private val backgroundLoader: BackgroundLoader,
    private val drawable: Drawable,
    private val width: Int,
    private val height: Int,
    private val radius: Float
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        // The listener takes itself off attachView before doing anything, so a later reattach does
        // not run this setup a second time.
        attachView.removeOnAttachStateChangeListener(this)
        // If layout is pending or not yet done, the load waits for the layout listener added
        // below.
        if (layoutView.isLaidOut && !layoutView.isLayoutRequested) {
            if (jobView.width > 0 && jobView.height > 0) {
                val job = scope.launch {
                    backgroundLoadJob(
                        jobView,
                        rect,
                        backgroundLoader,
                        drawable,
                        width,
                        height,
                        radius
                    )
                }
                // Viewが切断されていればすぐにjob.cancel()し、そうでなければdetach時にcancelする
                if (!jobView.isAttachedToWindow) {
                    job.cancel()
                } else {
                    jobView.addOnAttachStateChangeListener(CancelOnDetachListener(jobView, job))
                }
            }
        }

        // The layout listener is added even when a job was just launched above, so the next layout
        // change starts another job for the same view.
        val layoutListener = BackgroundLayoutListenerFromAttach(
            jobView,
            scope,
            rect,
            backgroundLoader,
            drawable,
            width,
            height,
            radius
        )
        layoutView.addOnLayoutChangeListener(layoutListener)
        // Viewが切断されていればすぐにレイアウトリスナーを外し、そうでなければdetach時に外す
        if (!layoutView.isAttachedToWindow) {
            layoutView.removeOnLayoutChangeListener(layoutListener)
        } else {
            // layoutView is passed as both views, so the remover unhooks itself and the layout
            // listener from the same view.
            layoutView.addOnAttachStateChangeListener(
                LayoutListenerRemover(
                    layoutView,
                    layoutView,
                    layoutListener
                )
            )
        }
    }

    override fun onViewDetachedFromWindow(v: View) {}
}
