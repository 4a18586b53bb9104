/*
 * Maps a text appearance onto a material Text. Colour, size, style and weight come straight from
 * the font, and alignment comes from align. The line count alone decides the line limits, the
 * overflow handling and whether an empty text is drawn at all.
 */
package li.yapp.sdk.features.atom.presentation.view.composable

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import li.yapp.sdk.features.atom.domain.entity.appearance.Text as TextAppearance
import li.yapp.sdk.features.atom.presentation.view.composable.extension.fontStyle
import li.yapp.sdk.features.atom.presentation.view.composable.extension.fontWeight

/**
 * A text in the style of an atom text appearance. A positive line count fixes the text to that
 * many lines and ellipsizes the rest; otherwise the text has no limit and an empty text takes no
 * space.
 */
@Composable
fun AtomText(
    modifier: Modifier = Modifier,
    appearance: TextAppearance,
    text: String,
) {
    val lineCount = appearance.lineCount
    // Only the unlimited case skips an empty text. With a positive line count, an empty text is
    // still drawn and still reserves lineCount lines because of minLines.
    if (lineCount <= 0 && text.isEmpty()) return
    // Example: lineCount 2 gives exactly two lines of height, and an ellipsis after the second
    // line. lineCount 0 gives at least one line and no maximum.
    Text(
        text = text,
        modifier = modifier,
        color = Color(appearance.font.color),
        fontSize = appearance.font.size.composeSp,
        fontStyle = FontStyle(appearance.font.fontStyle),
        fontWeight = appearance.font.fontWeight,
        textAlign = when (appearance.align) {
            // Start and End follow the layout direction, so they swap sides in right-to-left
            // layouts.
            TextAppearance.Align.START -> TextAlign.Start
            TextAppearance.Align.CENTER -> TextAlign.Center
            TextAppearance.Align.END -> TextAlign.End
        },
        overflow = if (lineCount > 0) TextOverflow.Ellipsis else TextOverflow.Clip,
        maxLines = if (lineCount > 0) lineCount else Int.MAX_VALUE,
        minLines = if (lineCount > 0) lineCount else 1,
    )
}
