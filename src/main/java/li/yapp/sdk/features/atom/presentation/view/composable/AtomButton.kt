/*
 * Draws a button from a Button appearance as an AtomContainer that carries all the box styling and
 * the click handler, with a row of an optional icon and an optional label inside it. Whether each
 * part is visible is worked out once. Those two flags then decide the spacing between the parts
 * and which children the row emits, while iconPosition decides on which side of the label the icon
 * goes.
 */
package li.yapp.sdk.features.atom.presentation.view.composable

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import li.yapp.sdk.features.atom.domain.entity.appearance.Button
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.view.composable.extension.composeAlignment

/**
 * A button in the style of an atom button appearance: label and icon side by side (the icon
 * before or after the label), either of them hideable, aligned inside the button as the
 * appearance says. Without onClick the button does not react to taps.
 */
@Composable
fun AtomButton(
    modifier: Modifier = Modifier,
    buttonAppearance: Button,
    text: String,
    icon: Uri,
    onClick: (() -> Unit)?,
) {
    // An icon counts only when the appearance does not hide it and a real Uri is given; Uri.EMPTY
    // is treated as no icon.
    val showIcon = !buttonAppearance.iconHidden && icon != Uri.EMPTY
    // The same rule for the label: an empty text is treated as absent even when textHidden is
    // false.
    val showText = !buttonAppearance.textHidden && text.isNotEmpty()
    // All styling comes from the appearance; only the background image's vertical alignment is
    // fixed to Center here.
    AtomContainer(
        modifier = modifier,
        contentAlignment = buttonAppearance.align.composeAlignment,
        background = buttonAppearance.background,
        backgroundImageAlignment = VerticalAlignment.Center,
        border = buttonAppearance.border,
        margin = buttonAppearance.margin,
        padding = buttonAppearance.padding,
        cornerRadius = buttonAppearance.cornerRadius,
        elevation = buttonAppearance.elevation,
        onClick = onClick,
    ) {
        // The appearance gap is used only when both icon and label are shown; with a single child
        // the spacing is 0 dp.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(if (showIcon && showText) buttonAppearance.gap.composeDp else 0.dp),
        ) {
            // The icon is as tall as the label's line.
            val iconSize = (buttonAppearance.text.font.size.value * 1.5f).dp
            // iconSize multiplies the number of the label's font size by 1.5, e.g. a size of 16
            // gives a 24 dp square icon. Only one of the two icon branches can run, because
            // iconPosition holds a single value.
            if (showIcon && buttonAppearance.iconPosition == Button.IconPosition.START) {
                AsyncImage(model = icon, contentDescription = null, contentScale = ContentScale.Fit, modifier = Modifier.size(iconSize))
            }
            if (showText) {
                // The label is drawn by AtomText with the appearance's text style, including its
                // line count and alignment.
                AtomText(appearance = buttonAppearance.text, text = text)
            }
            // With END the order in the row is label first, then icon.
            if (showIcon && buttonAppearance.iconPosition == Button.IconPosition.END) {
                AsyncImage(model = icon, contentDescription = null, contentScale = ContentScale.Fit, modifier = Modifier.size(iconSize))
            }
        }
    }
}
