/*
 * Styling for the main space: only a background, a margin and padding.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

import li.yapp.sdk.core.domain.util.RectDp

data class MainSpaceAppearance(
    val background: Background,
    val margin: RectDp,
    val padding: RectDp,
) : Appearance
