/*
 * Turns each emitted list of sections into the flat cell list the adapter shows. Sections without
 * items are dropped, and the blueprint's outer padding is folded into the margins of the first and
 * last remaining sections. Each section's items are filled out by builder.fillInBlankItem and
 * wrapped in Cell with their index inside that section. The result is submitted on the main thread
 * through CellListSubmitter.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.presentation.entity.SectionRecyclerViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.SectionRecyclerViewBlueprint.Section
import li.yapp.sdk.features.atom.presentation.view.builder.SectionRecyclerViewBuilder.Adapter
import li.yapp.sdk.features.atom.presentation.view.builder.SectionRecyclerViewBuilder.Cell
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class SectionFlowCollector(
    private val blueprint: SectionRecyclerViewBlueprint,
    private val builder: SectionRecyclerViewBuilder,
    private val recyclerView: RecyclerView,
    private val layoutView: RecyclerView,
    private val adapter: Adapter
): FlowCollector<List<Section>> {

    override suspend fun emit(value: List<Section>) {
        value
            .filter { it.items.isNotEmpty() }
            .let { sections ->
                // The blueprint's padding is added to the first section's top and the last section's bottom.
                sections.mapIndexed { index, section ->
                    val margin = section.margin.copy(
                        top = section.margin.top + if (index == 0) blueprint.padding.top else 0.dp,
                        bottom = section.margin.bottom + if (index == sections.size - 1) blueprint.padding.bottom else 0.dp
                    )
                    // Unchanged sections keep the same instance. Example: with three sections and
                    // padding of 8dp top and 16dp bottom, section 0 gains 8dp on top, section 2
                    // gains 16dp at the bottom, and section 1 is reused; a lone section gains
                    // both.
                    if (section.margin != margin) section.copy(margin = margin) else section
                }
            }
            .flatMap { section ->
                builder.fillInBlankItem(section).mapIndexed { index, item ->
                    Cell(
                        section = section,
                        item = item,
                        indexOfSection = index
                    )
                }
            }.run {
                withContext(Dispatchers.Main) {
                    CellListSubmitter(
                        recyclerView = recyclerView,
                        layoutView = layoutView,
                        adapter = adapter,
                        cells = this@run
                    ).submit()
                }
            }
    }
}
