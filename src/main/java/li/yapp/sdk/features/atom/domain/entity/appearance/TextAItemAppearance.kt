package li.yapp.sdk.features.atom.domain.entity.appearance

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp

/**
 * Item appearance with a text block; textMargin spaces the text inside the item, apart from the
 * outer margin and padding.
 */
data class TextAItemAppearance(
    override val background: Background,
    override val border: Border,
    override val margin: RectDp,
    override val padding: RectDp,
    override val cornerRadius: Dp,
    override val elevation: Dp,
    val text: Text,
    val textMargin: RectDp,
) : Appearance
