/*
 * Holds styling for a price text box. The defaults give a white, borderless, unrounded box with
 * black size-14 text and a black tilde.
 */
package li.yapp.sdk.features.valvilia.domain.entity.appearance

import android.graphics.Color

data class PriceTextBoxAppearance(
    val backgroundColor: Int = Color.WHITE,
    val borderColor: Int = Color.WHITE,
    val borderWidth: Float = 0f,
    val cornerRadius: Float = 0f,
    val fontColor: Int = Color.BLACK,
    val fontStyle: Int = 0,
    val fontSize: Int = 14,
    val tildeColor: Int = Color.BLACK
)
