/*
 * Describes an entry's look, including blur and glitter flags. The defaults are transparent,
 * empty, zero or off, so an unset instance adds no effect.
 */
package li.yapp.sdk.features.point2.domain.entity

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.Dimension

data class EntryAppearance(
    @ColorInt val color: Int = Color.TRANSPARENT,
    val imageUrl: String = "",
    val blur: Boolean = false,
    @Dimension val cornerRadius: Float = 0F,
    @Dimension val elevation: Float = 0F,
    val glitter: Boolean = false,
)
