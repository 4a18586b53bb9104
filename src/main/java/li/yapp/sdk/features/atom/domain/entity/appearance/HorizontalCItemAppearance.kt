/*
 * Immutable styling for one HorizontalC item: box settings (background, border, margin, padding,
 * corner radius, elevation) plus one image and three text slots, each with its own margin.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp

data class HorizontalCItemAppearance(
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,

    /**
     * 모서리 둥글기. 단위: dp.
     */
    val cornerRadius: Dp,

    val elevation: Dp,

    val image: Image,
    val imageMargin: RectDp,

    val text1: Text,
    val text1Margin: RectDp,

    val text2: Text,
    val text2Margin: RectDp,

    val text3: Text,
    val text3Margin: RectDp,
) : Appearance
