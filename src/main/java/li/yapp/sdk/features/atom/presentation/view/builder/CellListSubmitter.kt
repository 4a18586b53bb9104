/*
 * Hides the visual jump when a new cell list replaces the current one. submit captures the visible
 * RecyclerView as a bitmap and places it on the view's overlay. It registers
 * OverlayFadeOutListener to fade that bitmap after the next layout, and only then hands the cells
 * to the adapter.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.graphics.drawable.BitmapDrawable
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.features.atom.presentation.view.builder.SectionRecyclerViewBuilder.Adapter
import li.yapp.sdk.features.atom.presentation.view.builder.SectionRecyclerViewBuilder.Cell
import androidx.core.view.drawToBitmap

internal class CellListSubmitter(
    private val recyclerView: RecyclerView,
    private val layoutView: RecyclerView,
    private val adapter: Adapter,
    private val cells: List<Cell>
) {

    fun submit() {
        // Keep a snapshot of the current content on the overlay and fade it out after the next layout.
        if (recyclerView.isLaidOut && recyclerView.height > 0)
            try {
                BitmapDrawable(layoutView.resources, recyclerView.drawToBitmap())
            } catch (exception: Exception) {
                // A failure to render the snapshot only skips the overlay. Any other exception
                // propagates, and the list is then not submitted.
                when (exception) {
                    is IllegalArgumentException, is IllegalStateException -> null
                    else -> throw exception
                }
            }?.run {
                recyclerView.overlay.add(this)
                recyclerView.addOnLayoutChangeListener(
                    OverlayFadeOutListener(this, recyclerView)
                )
            }

        adapter.submitList(cells)
    }
}
