/*
 * Describes a component's look: color, image, rounded corners, elevation, margin and padding. The
 * defaults are transparent, empty or zero, and each instance gets its own fresh Rect values.
 */
package li.yapp.sdk.features.point2.domain.entity

import android.graphics.Color
import android.graphics.Rect
import androidx.annotation.ColorInt
import androidx.annotation.Dimension

data class ComponentAppearance(
    @ColorInt val color: Int = Color.TRANSPARENT,
    val imageUrl: String = "",
    @Dimension val cornerRadius: Float = 0F,
    @Dimension val elevation: Float = 0F,
    val margin: Rect = Rect(0, 0, 0, 0),
    val padding: Rect = Rect(0, 0, 0, 0),
)
