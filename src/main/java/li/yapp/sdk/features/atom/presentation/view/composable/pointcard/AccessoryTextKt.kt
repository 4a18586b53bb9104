/*
 * Renders a point card's accessory text, drawing item's text with AtomText inside an AtomContainer
 * that spans the full width and takes its styling from item.appearance.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.pointcard

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.PointCardViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.AtomText

@Composable
fun AccessoryText(item: PointCardViewBlueprint.AccessoryText) {
    // Background, border, margin, padding, corner radius and elevation all come from the item's
    // appearance, and only the background image alignment is fixed to the top.
    AtomContainer(
        modifier = Modifier.fillMaxWidth(),
        background = item.appearance.background,
        backgroundImageAlignment = VerticalAlignment.Top,
        border = item.appearance.border,
        margin = item.appearance.margin,
        padding = item.appearance.padding,
        cornerRadius = item.appearance.cornerRadius,
        elevation = item.appearance.elevation
    ) {
        AtomText(
            appearance = item.appearance.text,
            text = item.text
        )
    }
}
