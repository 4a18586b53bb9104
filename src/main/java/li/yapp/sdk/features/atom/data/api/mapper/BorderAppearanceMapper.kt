/*
 * Reads a border color and four side widths from a flat string map, optionally under a dotted
 * prefix, and packs them into a Border.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import android.graphics.Color
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Border

class BorderAppearanceMapper : AppearanceMapper {
    
    fun mapToBorder(
            appearanceMap: Map<String, String>,
            paramName: String = ""
    ) = with(appearanceMap) {
        // An empty paramName drops the prefix, so keys read as "border.color"; with "card" they
        // become "card.border.color".
        fun keyOf(key: String) = listOf(paramName, key).filter { it.isNotEmpty() }.joinToString(".")
        // A missing color gives 0 and each missing side width gives Dp(0f), so a map with no
        // border keys yields a Border of color 0 with all widths zero.
        Border(
                color = this[keyOf("border.color")]?.let { Color.parseColor(it) } ?: 0,
                width = RectDp(
                        left = Dp(this[keyOf("border.width.left")]?.toFloat() ?: 0f),
                        top = Dp(this[keyOf("border.width.top")]?.toFloat() ?: 0f),
                        right = Dp(this[keyOf("border.width.right")]?.toFloat() ?: 0f),
                        bottom = Dp(this[keyOf("border.width.bottom")]?.toFloat() ?: 0f)
                )
        )
    }

}
