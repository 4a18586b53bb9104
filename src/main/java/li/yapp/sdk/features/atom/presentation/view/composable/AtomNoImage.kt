package li.yapp.sdk.features.atom.presentation.view.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.util.Ratio

/**
 * Stand-in shown where an image is missing or failed to load: the no-image mark centred on the
 * given background colour, in the image's aspect ratio (square when the ratio is automatic).
 */
@JvmName("AtomNoImage_3IgeMak")
@Composable
fun AtomNoImage(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    aspectRatio: Ratio = Ratio.AUTO,
) {
    // AUTO and a ratio with zero height both give 1, a square; any other ratio uses its
    // widthRatio.
    val ratio = if (aspectRatio == Ratio.AUTO || aspectRatio.height == 0f) 1f else aspectRatio.widthRatio
    // The background follows aspectRatio in the chain, so the colour covers exactly the sized box.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(ratio)
            .background(backgroundColor),
        contentAlignment = Alignment.Center,
    ) {
        // fillMaxSize(0.3f) limits the mark to 30% of each side; e.g. a 300 × 200 dp box leaves
        // the mark at most 90 × 60 dp, centred.
        Image(
            painter = painterResource(R.drawable.ic_atom_no_image),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(0.3f),
        )
    }
}
