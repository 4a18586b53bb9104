/*
 * Holds a list border's color and width, black with width 1f by default.
 */
package li.yapp.sdk.features.valvilia.domain.entity.appearance

import android.graphics.Color

data class ListBorderAppearance(
    val borderColor: Int = Color.BLACK,
    val borderWidth: Float = 1f
)
