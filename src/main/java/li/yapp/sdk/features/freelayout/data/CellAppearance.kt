/*
 * Collects a cell's background colour, padding, margin, corner radius and elevation from an
 * entry's category appearance. Each absent value falls back to zero or an empty Rect.
 */
package li.yapp.sdk.features.freelayout.data

import android.graphics.Rect

import li.yapp.sdk.model.gson.fragmented.YLBioJSON

data class CellAppearance(
    val backgroundColor: Int = 0,
    val padding: Rect = Rect(),
    val margin: Rect = Rect(),
    val cornerRadius: Float = 0f,
    val elevation: Int = 0,
) {
    companion object {
        fun create(entry: YLBioJSON.Entry): CellAppearance {
            val categoryAppearance = entry.categoryAppearance
            val backgroundColor = categoryAppearance?.backgroundColor ?: 0
            // Padding and margin follow the same rule: four or more values map to left, top,
            // right, bottom, otherwise all sides are zero.
            val padding = categoryAppearance?.padding?.let {
                if (it.count() >= 4) {
                    Rect(it[0], it[1], it[2], it[3])
                } else Rect()
            } ?: Rect()

            val margin = categoryAppearance?.margin?.let {
                if (it.count() >= 4) {
                    Rect(it[0], it[1], it[2], it[3])
                } else Rect()
            } ?: Rect()

            // Scales the raw radius by 1/100 and then halves it, so 40 becomes 0.2.
            val cornerRadius = (categoryAppearance?.cellCornerRadius ?: 0) / 100f * 0.5f
            val elevation = categoryAppearance?.cellElevation ?: 0

            // Arguments are positional and must stay in the constructor's declaration order.
            return CellAppearance(
                backgroundColor,
                padding,
                margin,
                cornerRadius,
                elevation
            )
        }
    }
}
