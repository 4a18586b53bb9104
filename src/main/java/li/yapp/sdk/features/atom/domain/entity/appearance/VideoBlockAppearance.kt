/*
 * Immutable styling for a video block: outer container values, separate background, corner radius
 * and elevation for items, flags hiding the full-screen and sound buttons, a repeat flag, aspect
 * ratio and placeholder.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.RectDp

data class VideoBlockAppearance(
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,

    val itemBackground: Background,
    val itemCornerRadius: Dp,
    val itemElevation: Dp,

    val fullScreenButtonHidden: Boolean,
    val soundButtonHidden: Boolean,
    val videoRepeatEnabled: Boolean,

    val videoAspectRatio: Ratio,
    val placeholder: Image,
) : Appearance
