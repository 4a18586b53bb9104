/*
 * Outline provider that clips a cell view so that only the corners lying on its section's outer
 * edge are rounded.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.res.Resources
import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider
import li.yapp.sdk.features.atom.presentation.entity.SectionRecyclerViewBlueprint.Section
import li.yapp.sdk.features.atom.presentation.view.builder.SectionRecyclerViewBuilder.Cell

internal class SectionRecyclerViewBuilderAdapterOnBindViewHolderClipViewClosure1x1x1(
    private val section: Section,
    private val resources: Resources,
    private val cell: Cell
): ViewOutlineProvider() {

    override fun getOutline(
        view: View,
        outline: Outline
    ) {
        // The radius is the section's corner radius minus borderWidth.max, converted by toPixel.
        // Example: at 12 px, a cell in the first column and first line but not the last of either
        // gets Rect(0, 0, width + 12, height + 12). Only its top-left corner then shows rounded.
        val radius: Int =
            (section.cornerRadius - section.borderWidth.max).toPixel(resources)
        // Sides not on the section's edge reach past the view so only the outer corners are rounded.
        outline.setRoundRect(
            Rect(
                if (cell.isFirstColumn) 0 else -radius.toInt(),
                if (cell.isFirstLine) 0 else -radius.toInt(),
                view.width + if (cell.isLastColumn) 0 else radius.toInt(),
                view.height + if (cell.isLastLine) 0 else radius.toInt()
            ),
            radius.toFloat()
        )
    }
}
