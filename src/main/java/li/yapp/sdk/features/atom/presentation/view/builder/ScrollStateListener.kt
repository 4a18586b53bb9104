/*
 * Publishes every RecyclerView scroll state change to a Compose state, as a new
 * RecyclerViewScrollState built from the recycler and a fixed index; newState itself is not
 * stored.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import androidx.compose.runtime.MutableState
import androidx.recyclerview.widget.RecyclerView

internal class ScrollStateListener(private val scrollState: MutableState<RecyclerViewScrollState>, private val index: Int)  : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        scrollState.value = RecyclerViewScrollState(recyclerView, index)
    }
}
