package li.yapp.sdk.features.atom.presentation.view.composable

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding

/**
 * An image in the style of an atom image appearance: the given aspect ratio (or the picture's own
 * when automatic), fitted or cropped by the trim type, with the no-image stand-in where there is
 * no picture, if the appearance asks for it.
 */
@Composable
fun AtomImage(
    modifier: Modifier = Modifier,
    imageUri: Uri,
    appearance: Image,
    margin: RectDp = RectDp.EMPTY,
) {
    // AUTO and a ratio with zero height are treated alike: only the width is fixed, so the loaded
    // picture sets the height.
    val ratioModifier = if (appearance.aspectRatio == Ratio.AUTO || appearance.aspectRatio.height == 0f) {
        Modifier.fillMaxWidth()
    } else {
        Modifier.fillMaxWidth().aspectRatio(appearance.aspectRatio.widthRatio)
    }
    // When showNoImagePlaceHolder is false this lambda emits nothing, so a missing or failed image
    // then takes no space apart from the margin.
    val noImage = @Composable {
        if (appearance.showNoImagePlaceHolder) {
            AtomNoImage(
                backgroundColor = Color(appearance.noImageBackgroundColor),
                aspectRatio = appearance.aspectRatio,
            )
        }
    }
    Box(modifier = modifier.padding(margin)) {
        if (imageUri == Uri.EMPTY) {
            noImage()
            return@Box
        }
        // The subcompose variant is used so the content slot below can switch on the painter's
        // state.
        SubcomposeAsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(imageUri)
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = ratioModifier,
            contentScale = when (appearance.trimType) {
                // Fit scales the whole picture to lie inside the box, which can leave empty bands.
                Image.TrimType.Inscribed -> ContentScale.Fit
                // Crop scales the picture to cover the box and cuts off what sticks out.
                Image.TrimType.Circumscribed -> ContentScale.Crop
            },
        ) {
            when (painter.state) {
                is AsyncImagePainter.State.Error -> noImage()
                else -> SubcomposeAsyncImageContent()
            }
        }
    }
}
