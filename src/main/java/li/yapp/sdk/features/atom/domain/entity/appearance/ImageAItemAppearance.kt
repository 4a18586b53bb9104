/*
 * Styling for one ImageA item: a padded box with background, border, corner radius and elevation
 * around a single image.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp

data class ImageAItemAppearance(
    val background: Background,
    val border: Border,
    val padding: RectDp,

    /**
     * 모서리 둥글기. 단위: dp.
     */
    val cornerRadius: Dp,

    val elevation: Dp,
    val image: Image,
) : Appearance
