package li.yapp.sdk.features.atom.domain.entity.appearance

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp

/**
 * Gap separates adjacent items only. itemWidthFraction is a plain Float with no range check here,
 * so its bounds must be kept by whoever builds this.
 */
data class HorizontalScrollBlockAppearance(
    val background: Background,
    val border: Border,
    val gap: Dp, // item 들 사이 gap (dp 단위)
    val margin: RectDp,
    val padding: RectDp,

    /**
     * 모서리 둥글기. 단위: dp.
     */
    val cornerRadius: Dp,

    val elevation: Dp,
    val itemWidthFraction: Float,
) : Appearance
