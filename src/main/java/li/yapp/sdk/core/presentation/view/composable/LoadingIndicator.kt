/*
 * Wraps the Material circular progress indicator with a gray default colour and a size type that
 * fixes both its diameter and its stroke width.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The diameter and line width of a [LoadingIndicator].
 */
sealed class LoadingIndicatorSize(val size: Dp, val strokeWidth: Dp) {
    /**
     * The default: a 48 dp circle drawn with a 4 dp line.
     */
    object Medium : LoadingIndicatorSize(48.dp, 4.dp)

    /**
     * Without a stroke width, the line is a twelfth of the diameter.
     */
    class Custom(size: Dp, strokeWidth: Dp?) : LoadingIndicatorSize(size, strokeWidth ?: (size / 12))
}

/**
 * A spinning circle shown while something loads.
 */
@Composable
fun LoadingIndicator(
    modifier: Modifier = Modifier,
    color: Color = Color.Gray,
    size: LoadingIndicatorSize = LoadingIndicatorSize.Medium,
) {
    // Size and stroke come from the same object, so a custom size without a stroke gets size / 12;
    // for example, 24 dp gives a 2 dp line.
    CircularProgressIndicator(
        modifier = modifier.size(size.size),
        color = color,
        strokeWidth = size.strokeWidth,
    )
}

@Preview
@Composable
fun PreviewLoadingIndicator() {
    LoadingIndicator()
}
