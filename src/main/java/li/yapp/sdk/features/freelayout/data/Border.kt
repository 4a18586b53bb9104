/*
 * Builds a cell border's per-side widths and colour from an entry's category appearance,
 * defaulting to zero widths and colour 0.
 */
package li.yapp.sdk.features.freelayout.data

import android.graphics.Rect

import li.yapp.sdk.model.gson.fragmented.YLBioJSON

data class Border(
    val width: Rect = Rect(),
    val color: Int = 0,
) {
    companion object {
        fun create(entry: YLBioJSON.Entry): Border {
            val categoryAppearance = entry.categoryAppearance
            // At least four values are needed, taken as left, top, right, bottom. Any extras are
            // ignored, and fewer or none give all-zero widths.
            val width = categoryAppearance?.borderWidth?.let {
                if (it.count() >= 4) {
                    Rect(it[0], it[1], it[2], it[3])
                } else Rect()
            } ?: Rect()
            val color = categoryAppearance?.borderColor ?: 0
            return Border(width = width, color = color)
        }
    }
}
