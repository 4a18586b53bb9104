package li.yapp.sdk.features.atom.domain.entity.appearance

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp

/**
 * Title and button share one block; gap separates them, while margin and padding apply to the
 * whole block.
 */
data class TitleButtonBlockAppearance(
    override val background: Background,
    override val border: Border,
    override val margin: RectDp,
    override val padding: RectDp,
    override val cornerRadius: Dp,
    override val elevation: Dp,
    val gap: Dp,
    val title: Text,
    val button: Button
) : Appearance
