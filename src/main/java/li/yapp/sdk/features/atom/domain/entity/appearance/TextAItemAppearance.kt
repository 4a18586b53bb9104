/*
 * Immutable appearance value that holds box styling (background, border, spacing, corners,
 * elevation) plus a text style with its own margin.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp

data class TextAItemAppearance(
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    val text: Text,
    val textMargin: RectDp,
) : Appearance
