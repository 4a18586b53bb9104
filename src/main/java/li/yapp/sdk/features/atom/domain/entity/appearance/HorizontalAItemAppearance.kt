/*
 * Holds the styling of a horizontal item with one image and one text, each with its own margin,
 * alongside the item's box styling.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp

data class HorizontalAItemAppearance(
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    val image: Image,
    val imageMargin: RectDp,
    val text: Text,
    val textMargin: RectDp,
) : Appearance
