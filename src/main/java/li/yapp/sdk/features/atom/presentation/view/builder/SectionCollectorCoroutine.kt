/*
 * Coroutine body that collects the blueprint's section flow into a single SectionFlowCollector
 * built from the same views, adapter and builder. invoke suspends for as long as the flow is
 * collected, so it ends only when the flow completes or the launching scope is cancelled.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.features.atom.presentation.entity.SectionRecyclerViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.SectionRecyclerViewBuilder.Adapter
import kotlinx.coroutines.CoroutineScope

internal class SectionCollectorCoroutine(
    private val recyclerView: RecyclerView,
    private val layoutView: RecyclerView,
    private val blueprint: SectionRecyclerViewBlueprint,
    private val adapter: Adapter,
    private val builder: SectionRecyclerViewBuilder
): suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        blueprint.sections.collect(
            SectionFlowCollector(
                blueprint = blueprint,
                builder = builder,
                recyclerView = recyclerView,
                layoutView = layoutView,
                adapter = adapter
            )
        )
    }
}
