/*
 * On dispose, removes the given ScrollStateListener from the container; the container must be a
 * RecyclerView, or the cast throws.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.view.ViewGroup
import androidx.compose.runtime.DisposableEffectResult
import androidx.recyclerview.widget.RecyclerView

internal class ComposableViewBuilderBuildInvokeInlinedOnDisposeClosure1x1x1x1x1x1x1x1x1(private val scrollContainer: ViewGroup, private val scrollListener: ScrollStateListener) : DisposableEffectResult {
    override fun dispose() {
        (scrollContainer as RecyclerView).removeOnScrollListener(scrollListener)
    }
}
