/*
 * Wraps AtomImage in a centring Box, whose background colour is the only thing isError changes.
 * The image shows the placeholder appearance's own fallback when the Uri is empty or loading
 * fails.
 */
package li.yapp.sdk.features.atom.presentation.view.composable

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import li.yapp.sdk.features.atom.domain.entity.appearance.Image

/**
 * What a video shows before its first frame: the placeholder image in its appearance, on black
 * once playback has failed so the error overlay on top stays readable.
 */
@Composable
fun AtomVideoPlaceHolder(
    modifier: Modifier = Modifier,
    placeholder: Image,
    placeholderImageUri: Uri,
    isError: Boolean = false,
) {
    // Transparent while there is no error, so whatever lies behind shows around the image; black
    // only when isError is true.
    Box(
        modifier = modifier.background(if (isError) Color.Black else Color.Transparent),
        contentAlignment = Alignment.Center,
    ) {
        // No margin is passed, so AtomImage uses its default RectDp.EMPTY; sizing comes from the
        // placeholder appearance's aspect ratio.
        AtomImage(
            modifier = Modifier.fillMaxWidth(),
            imageUri = placeholderImageUri,
            appearance = placeholder,
        )
    }
}
