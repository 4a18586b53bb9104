/*
 * Predicate that returns true only when its argument is a CellContainer, for filtering mixed
 * values by that type.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import li.yapp.sdk.features.atom.presentation.view.builder.SectionRecyclerViewBuilder.Adapter.CellContainer

internal object SectionRecyclerViewBuilderAdapterCellContainerOnSizeChangedInlinedFilterIsInstanceClosure: (Any?) -> Boolean {

    override fun invoke(p1: Any?): Boolean {
        return (p1 is CellContainer)
    }
}
