/*
 * Draws rounded text buttons in three fixed sizes through one private composable. Each public
 * entry point passes that composable its own minimum height and default font size: large uses 48
 * dp and 16 sp, medium 40 dp and 14 sp, small 32 dp and 12 sp. The private builder shapes a pill
 * from the minimum height, draws the fill and an optional border, dims the content when disabled,
 * and places an optional icon before a centred label. Only the medium variant lets callers limit
 * the line count; the others let the label wrap without limit. A second small variant maps
 * dialog-style colour names onto the same parameters.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp

/**
 * A rounded button with a label (and an optional icon before it) in three heights. A null colour
 * leaves that part plain: black text, no fill, no border.
 */
@Composable
private fun BasicTextButton(
    modifier: Modifier,
    text: String,
    textColor: Color?,
    enabled: Boolean,
    icon: Painter?,
    iconColor: Color?,
    backgroundColor: Color?,
    borderColor: Color?,
    borderWidth: Dp,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    maxLines: Int,
    minHeight: Dp,
    defaultFontSize: TextUnit,
    onClick: () -> Unit,
) {
    // Using half the minimum height as the corner radius gives round ends: 48 dp yields 24 dp.
    // defaultMinSize only sets a floor, so a label that wraps makes the button taller while the
    // radius stays the same, and the sides turn straight.
    val shape = RoundedCornerShape(minHeight / 2)
    // Clipping comes before the background and the later clickable, so both the fill and the press
    // ripple stay inside the shape.
    var buttonModifier = modifier
        .defaultMinSize(minHeight = minHeight)
        .clip(shape)
        .background(backgroundColor ?: Color.Transparent, shape)
    // A zero width skips the border even when a colour is given, which is how the dialog variant's
    // 0 dp default draws none.
    if (borderColor != null && borderWidth > 0.dp) {
        buttonModifier = buttonModifier.border(BorderStroke(borderWidth, borderColor), shape)
    }
    // copy sets alpha to 0.4 rather than multiplying it, so a disabled label is always 40% opaque
    // whatever the colour's own alpha.
    val contentColor = (textColor ?: Color.Black).let { if (enabled) it else it.copy(alpha = 0.4f) }
    // The padding sits inside the clickable area, so the whole pill, including its 16 dp sides,
    // reacts to taps.
    Row(
        modifier = buttonModifier
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An unspecified size falls back to the variant's default; any explicit size wins.
        val textSize = if (fontSize.isUnspecified) defaultFontSize else fontSize
        if (icon != null) {
            // The icon is half the minimum height (24 dp on the large button), and a given
            // iconColor is used as is, so it is not dimmed when the button is disabled.
            Icon(
                painter = icon,
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(minHeight / 2),
                tint = iconColor ?: contentColor,
            )
        }
        // The ellipsis only appears once maxLines is reached; with Int.MAX_VALUE the label wraps
        // freely.
        Text(
            text = text,
            color = contentColor,
            fontSize = textSize,
            fontWeight = fontWeight,
            textAlign = TextAlign.Center,
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

@JvmName("LargeTextButton_QG9pRTs")
@Composable
fun LargeTextButton(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color? = null,
    enabled: Boolean = true,
    icon: Painter? = null,
    iconColor: Color? = null,
    backgroundColor: Color? = null,
    borderColor: Color? = null,
    borderWidth: Dp = 1.dp,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    onClick: () -> Unit,
) {
    BasicTextButton(
        modifier, text, textColor, enabled, icon, iconColor, backgroundColor, borderColor,
        borderWidth, fontSize, fontWeight, Int.MAX_VALUE, 48.dp, 16.sp, onClick
    )
}

/**
 * Medium is the only variant that passes a caller's maxLines through, so its labels can be cut to
 * a fixed number of lines.
 */
@Composable
fun MediumTextButton(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color? = null,
    enabled: Boolean = true,
    icon: Painter? = null,
    iconColor: Color? = null,
    backgroundColor: Color? = null,
    borderColor: Color? = null,
    borderWidth: Dp = 1.dp,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    maxLines: Int = Int.MAX_VALUE,
    onClick: () -> Unit,
) {
    BasicTextButton(
        modifier, text, textColor, enabled, icon, iconColor, backgroundColor, borderColor,
        borderWidth, fontSize, fontWeight, maxLines, 40.dp, 14.sp, onClick
    )
}

@JvmName("SmallTextButton_QG9pRTs")
@Composable
fun SmallTextButton(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color? = null,
    enabled: Boolean = true,
    icon: Painter? = null,
    iconColor: Color? = null,
    backgroundColor: Color? = null,
    borderColor: Color? = null,
    borderWidth: Dp = 1.dp,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    onClick: () -> Unit,
) {
    BasicTextButton(
        modifier, text, textColor, enabled, icon, iconColor, backgroundColor, borderColor,
        borderWidth, fontSize, fontWeight, Int.MAX_VALUE, 32.dp, 12.sp, onClick
    )
}

/**
 * The small button as dialogs describe it: [ContentColor] for the label,
 * [HighlightedContentColor] for the fill, [Background] for the border of width [border].
 */
@Composable
fun SmallTextButton(
    modifier: Modifier = Modifier,
    label: String,
    ContentColor: Color,
    HighlightedContentColor: Color,
    Background: Color? = null,
    border: Dp = 0.dp,
    onClick: () -> Unit,
) {
    // The arguments map by position: ContentColor becomes the label colour,
    // HighlightedContentColor the fill and Background the border colour. This button is always
    // enabled, has no icon and uses the small size.
    BasicTextButton(
        modifier, label, ContentColor, true, null, null, HighlightedContentColor, Background,
        border, TextUnit.Unspecified, null, Int.MAX_VALUE, 32.dp, 12.sp, onClick
    )
}

@Preview
@Composable
fun TestLargeTextButtonWithIcon() {
    LargeTextButton(
        text = "Large",
        icon = rememberVectorPainter(Icons.Filled.Add),
        backgroundColor = Color(0xFF00174F),
        textColor = Color.White,
        onClick = {},
    )
}

@Preview
@Composable
fun TestMediumTextButtonWithIcon() {
    MediumTextButton(
        text = "Medium",
        icon = rememberVectorPainter(Icons.Filled.Add),
        borderColor = Color(0xFF00174F),
        textColor = Color(0xFF00174F),
        onClick = {},
    )
}

@Preview
@Composable
fun TextSmallTextButton() {
    SmallTextButton(text = "Small", textColor = Color(0xFF00174F), fontWeight = FontWeight.SemiBold, onClick = {})
}
