/*
 * Shared helpers that turn JSON style strings into appearance values, converting dp numbers to
 * pixels with the application's display density. Margin and padding strings are space-separated
 * values in top, right, bottom, left order.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.PaddingAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance

abstract class BaseMapper(private val application: Application) {
    /**
     * Truncates toward zero: 1.5 at density 2.625 gives 3.9375, which becomes 3.
     */
    fun Number.dpToPx(): Int {
        val density = application.resources.displayMetrics.density
        return (this.toFloat() * density).toInt()
    }

    /**
     * Only positions 0 and 2 are kept. Example: "8 4 16" at density 2 gives top 16 and bottom 32.
     * Missing or unparsable parts become 0.
     */
    fun String.toMarginAppearance(): MarginAppearance {
        val values = this
            .split(" ")
            .map { it.toPixels() ?: 0 }
        return MarginAppearance(
            top = values.getOrNull(0) ?: 0,
            bottom = values.getOrNull(2) ?: 0,
        )
    }

    /**
     * Index 1 is right and index 3 is left. Splitting on single spaces means a double space yields
     * an empty part, which becomes 0 and shifts the later positions.
     */
    fun String.toPaddingAppearance(): PaddingAppearance {
        val values = this
            .split(" ")
            .map { it.toPixels() ?: 0 }
        return PaddingAppearance(
            top = values.getOrNull(0) ?: 0,
            bottom = values.getOrNull(2) ?: 0,
            left = values.getOrNull(3) ?: 0,
            right = values.getOrNull(1) ?: 0,
        )
    }

    /**
     * null or any unknown weight falls back to Normal.
     */
    fun String?.toTextWeight(): TextAppearance.Weight = when (this) {
        "bold" -> { TextAppearance.Weight.Bold }
        "regular" -> { TextAppearance.Weight.Normal }
        else -> TextAppearance.Weight.Normal
    }

    /**
     * null or any unknown value falls back to Left.
     */
    fun String?.toTextAlign(): TextAppearance.Align = when (this) {
        "left" -> { TextAppearance.Align.Left }
        "center" -> { TextAppearance.Align.Center }
        "right" -> { TextAppearance.Align.Right }
        else -> TextAppearance.Align.Left
    }

    /**
     * Returns null for text that is not a number; callers turn that into 0.
     */
    fun String.toPixels(): Int? {
        val number = this.toFloatOrNull()
        return number?.dpToPx()
    }
}
