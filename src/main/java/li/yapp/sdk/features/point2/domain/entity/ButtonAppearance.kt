/*
 * Holds a button's color int, which defaults to fully transparent.
 */
package li.yapp.sdk.features.point2.domain.entity

import android.graphics.Color
import androidx.annotation.ColorInt

data class ButtonAppearance(
    @ColorInt val color: Int = Color.TRANSPARENT,
)
