/*
 * Acts as a suspending function that ties section collection to the recycler view's lifecycle:
 * each time that lifecycle reaches STARTED it runs a SectionCollectorCoroutine built from both
 * recycler views, the blueprint, the adapter and the builder.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope

import li.yapp.sdk.features.atom.presentation.entity.SectionRecyclerViewBlueprint

class BuildCollector(
    private val recyclerView: RecyclerView,
    private val otherRecyclerView: RecyclerView,
    private val blueprint: SectionRecyclerViewBlueprint,
    private val adapter: SectionRecyclerViewBuilder.Adapter,
    private val builder: SectionRecyclerViewBuilder
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Returns without collecting when neither the view nor any ancestor has a lifecycle owner
        // set.
        val lifecycleOwner = recyclerView.findViewTreeLifecycleOwner() ?: return
        // repeatOnLifecycle suspends until the lifecycle is destroyed. It cancels the block when
        // the lifecycle drops below STARTED and starts it again on the next start.
        lifecycleOwner.repeatOnLifecycle(
            state = Lifecycle.State.STARTED,
            block = SectionCollectorCoroutine(
                otherRecyclerView,
                recyclerView,
                blueprint,
                adapter,
                builder
            )
        )
    }
}
