/*
 * Runs on every layout of a section cell. It stores the cell's height in the adapter's
 * cellHeightCache and, when that height changed, rebuilds the height of every line of the cell's
 * section from all cached cells. It also rebuilds the count of leading lines that have a height.
 * Only then does it mark the holder's layout as done.
 */
package listener

import android.view.View
import li.yapp.sdk.features.atom.presentation.view.builder.SectionRecyclerViewBuilder

/**
 * Records the laid-out height of a section cell, so the adapter knows the height of each line of
 * the section; the background image of a section is sliced line by line with these heights.
 */
class CellLayoutChangeListener(
    private val adapter: SectionRecyclerViewBuilder.Adapter,
    private val container: SectionRecyclerViewBuilder.Adapter.CellContainer,
    private val holder: SectionRecyclerViewBuilder.CellViewHolder,
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // A container with no cell bound has nothing to record.
        val cell = container.cell ?: return
        val height = bottom - top
        // A zero or negative height belongs to a layout that is not finished, and it would
        // overwrite a real height.
        if (height <= 0) return
        // An unchanged height skips the rebuild, which scans the whole cache.
        if (adapter.cellHeightCache[cell] != height) {
            adapter.cellHeightCache[cell] = height
            val section = cell.section
            // The tallest cell of a line gives the line's height; lines not measured yet count 0.
            val heights = (0 until section.lineCount).map { line ->
                adapter.cellHeightCache.filterKeys { it.section == section && it.line == line }.values.maxOrNull() ?: 0
            }
            adapter.lineHeights[section] = heights
            // The count of lines before the first unmeasured one. Example: heights [60, 30, 0]
            // give 2; if every line is measured, the count is lineCount.
            adapter.calculatedLineNumber[section] = heights.indexOfFirst { it == 0 }.takeIf { it != -1 } ?: section.lineCount
        }
        // Set even when nothing changed, so a cell laid out again at the same height still counts
        // as done.
        holder.isLayoutDone = true
    }
}
