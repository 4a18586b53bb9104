package li.yapp.sdk.features.atom.domain.entity.appearance

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp

/**
 * Block appearance carrying one text style on top of the shared box fields required by Appearance.
 */
data class TitleBlockAppearance(
    override val background: Background,
    override val border: Border,
    override val margin: RectDp,
    override val padding: RectDp,
    override val cornerRadius: Dp,
    override val elevation: Dp,
    val text: Text
) : Appearance
