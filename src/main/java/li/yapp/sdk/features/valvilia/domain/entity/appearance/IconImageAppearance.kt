/*
 * Holds an icon's normal and active tint colors, both black by default.
 */
package li.yapp.sdk.features.valvilia.domain.entity.appearance

import android.graphics.Color

data class IconImageAppearance(
    val color: Int = Color.BLACK,
    val activeColor: Int = Color.BLACK
)
