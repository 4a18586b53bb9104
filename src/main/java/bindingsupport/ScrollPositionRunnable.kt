/*
 * Uses the offset only when the layout manager is a LinearLayoutManager, subclasses included; with
 * any other layout manager it scrolls to the position alone and ignores the offset.
 */
package bindingsupport

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Scrolls the list to the item at [position], [offset] pixels from the start.
 */
class ScrollPositionRunnable(
    private val recyclerView: RecyclerView,
    private val position: Int,
    private val offset: Int,
) : Runnable {
    override fun run() {
        when (val layoutManager = recyclerView.layoutManager) {
            is LinearLayoutManager -> layoutManager.scrollToPositionWithOffset(position, offset)
            else -> recyclerView.scrollToPosition(position)
        }
    }
}
