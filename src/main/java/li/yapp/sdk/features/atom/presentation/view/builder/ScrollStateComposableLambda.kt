/*
 * Picks how a composed cell's content is wrapped, based on the view group hosting it. For a
 * RecyclerView host it remembers a state holder keyed on the list and the cell index. It hands
 * that holder to a listener registered on the list, and provides the holder's current value to the
 * builder's content through LocalScrollState. The listener is removed again when the composition
 * leaves or either key changes.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.util.LocalScrollState
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Content of a composed cell: inside a recycler view the cell's content sees that list's scroll
 * state (kept up to date by a scroll listener), elsewhere it sees the default one.
 */
@Composable
internal fun ScrollStateComposableLambda(
    container: ViewGroup?,
    builder: ComposableBuilder,
    blueprint: ViewBlueprint,
    modifier: Modifier,
    atomInterface: AtomInterface,
    index: Int,
) {
    if (container is RecyclerView) {
        // Keyed on both the list and the index, so a cell rebound at another position starts from
        // a fresh holder instead of the old position's.
        val scrollState = remember(container, index) { mutableStateOf(RecyclerViewScrollState(container, index)) }
        // Same keys as the holder, and add and remove are paired, so listeners do not pile up on
        // the list across recompositions or rebinding.
        DisposableEffect(container, index) {
            val listener = ScrollStateListener(scrollState, index)
            container.addOnScrollListener(listener)
            onDispose { container.removeOnScrollListener(listener) }
        }
        // Reading value here recomposes the provided content whenever the holder is assigned a new
        // value.
        CompositionLocalProvider(LocalScrollState provides scrollState.value) {
            builder.Content(blueprint, modifier, atomInterface)
        }
    } else {
        // No provider here, so the content reads the default value of LocalScrollState.
        builder.Content(blueprint, modifier, atomInterface)
    }
}
