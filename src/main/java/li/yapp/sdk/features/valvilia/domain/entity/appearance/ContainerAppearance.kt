/*
 * Container colors for normal and active states plus border width and corner radius; the defaults
 * are white colors with zero width and radius.
 */
package li.yapp.sdk.features.valvilia.domain.entity.appearance

import android.graphics.Color

data class ContainerAppearance(
    val backgroundColor: Int = Color.WHITE,
    val activeBackgroundColor: Int = Color.WHITE,
    val borderColor: Int = Color.WHITE,
    val activeBorderColor: Int = Color.WHITE,
    val borderWidth: Float = 0.0F,
    val cornerRadius: Float = 0.0F,
)
