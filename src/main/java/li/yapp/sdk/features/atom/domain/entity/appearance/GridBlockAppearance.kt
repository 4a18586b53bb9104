/*
 * Holds the styling of a grid block as one immutable value that implements Appearance.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.SizeDp

/**
 * As a data class, instances with equal fields compare equal, and copy() changes single fields.
 */
data class GridBlockAppearance(
    val background: Background,
    val border: Border,
    val columnCount: Int,
    val gap: SizeDp,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
) : Appearance
