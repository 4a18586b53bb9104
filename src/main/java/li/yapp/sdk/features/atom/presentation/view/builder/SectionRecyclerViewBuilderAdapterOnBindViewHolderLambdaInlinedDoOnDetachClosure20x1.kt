/*
 * Detach listener that cancels the given job the first time the view leaves its window, removing
 * itself so that it runs only once.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.view.View
import kotlinx.coroutines.Job

internal class SectionRecyclerViewBuilderAdapterOnBindViewHolderLambdaInlinedDoOnDetachClosure20x1(
    private val attachedView: View,
    private val job: Job
): View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {}

    override fun onViewDetachedFromWindow(v: View) {
        attachedView.removeOnAttachStateChangeListener(this)
        job.cancel(null)
    }
}
