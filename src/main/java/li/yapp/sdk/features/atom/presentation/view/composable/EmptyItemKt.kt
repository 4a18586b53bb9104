/*
 * Renders a message as dark gray 14sp text on a white rounded label, centered in a padded box,
 * with a preview that shows it using the text "Preview".
 */
package li.yapp.sdk.features.atom.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun EmptyItem(
    modifier: Modifier,
    message: String,
) {
    // The caller's modifier is kept and padded 20dp left and right and 40dp top and bottom around
    // the label.
    val horizontalPadding = 20f
    val verticalPadding = 40f
    // Centered box holding the rounded message label
    Box(
        modifier = modifier.padding(horizontalPadding.dp, verticalPadding.dp, horizontalPadding.dp, verticalPadding.dp),
        contentAlignment = Alignment.Center,
    ) {
        val textHorizontalPadding = 32f
        val textVerticalPadding = 8f
        // The label's corner radius reuses verticalPadding (40dp), so changing the outer vertical
        // padding also changes the rounding; the inner 32dp by 8dp padding sits inside the white
        // background.
        Text(
            text = message,
            modifier = Modifier
                .background(Color.White, RoundedCornerShape(verticalPadding.dp))
                .padding(textHorizontalPadding.dp, textVerticalPadding.dp, textHorizontalPadding.dp, textVerticalPadding.dp),
            color = Color.DarkGray,
            fontSize = 14.sp,
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // A bare Modifier is passed, so the preview shows only the component's own padding and
    // centering.
    EmptyItem(Modifier, "Preview")
}
