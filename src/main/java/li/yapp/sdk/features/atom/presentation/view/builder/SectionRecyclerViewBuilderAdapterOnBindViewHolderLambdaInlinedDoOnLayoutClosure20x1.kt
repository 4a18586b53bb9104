/*
 * One-shot layout listener that compares a cell view's height with the container's height plus the
 * cell's vertical insets after the view's first layout.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.res.Resources
import android.view.View
import li.yapp.sdk.features.atom.presentation.view.builder.SectionRecyclerViewBuilder.Adapter.CellContainer
import li.yapp.sdk.features.atom.presentation.view.builder.SectionRecyclerViewBuilder.Cell

internal class SectionRecyclerViewBuilderAdapterOnBindViewHolderLambdaInlinedDoOnLayoutClosure20x1(
    private val cell: Cell,
    private val resources: Resources,
    private val view: View,
    private val container: CellContainer
): View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        v.removeOnLayoutChangeListener(this)

        // The insets sum the margin, padding, border width and item margin, and only top and
        // bottom are converted with toPixel. Example: with a container of 200 px, top 10, bottom
        // 10 and a 150 px view, 150 < 220, so minimumHeight becomes 180.
        val rect = cell.margin + cell.padding + cell.borderWidth + cell.item.margin
        val top = rect.top.toPixel(resources)
        val bottom = rect.bottom.toPixel(resources)

        if (view.height < container.height + top + bottom)
            view.minimumHeight = container.height - top - bottom
    }
}
