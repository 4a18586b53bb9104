package li.yapp.sdk.features.atom.domain.entity.appearance

import li.yapp.sdk.core.domain.util.RectDp

/**
 * 枠線
 */
data class Border(
    val color: Int,
    val width: RectDp,
)
