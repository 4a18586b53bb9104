/*
 * Draws a single image inside a styled container. One ImageItemAViewBlueprint supplies the
 * container's background, border, margin, padding, corner radius and elevation, plus the image URI
 * and its appearance. The blueprint's action decides whether the item reacts to taps. If the
 * action equals Action.EMPTY, no handler is passed. Otherwise a tap sends a LinkAction carrying
 * that action and the blueprint's tracking data to the AtomInterface. A preview feeds in a sample
 * blueprint and an interface that discards events.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.layout.item

import android.graphics.Color
import android.net.Uri

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.ImageItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.AtomImage
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Holds no state of its own: everything it draws comes from blueprint, and its only output is the
 * event sent through atomInterface on a tap.
 */
@Composable
internal fun ImageItemA(
    modifier: Modifier,
    blueprint: ImageItemAViewBlueprint,
    atomInterface: AtomInterface
) {
    // The background image alignment is fixed to Top here instead of coming from the blueprint;
    // all other container styling is passed straight through.
    AtomContainer(
        modifier = modifier,
        background = blueprint.background,
        backgroundImageAlignment = VerticalAlignment.Top,
        border = blueprint.border,
        margin = blueprint.margin,
        padding = blueprint.padding,
        cornerRadius = blueprint.cornerRadius,
        elevation = blueprint.elevation,
        // An empty action leaves the item without a click handler
        onClick = blueprint.action.let { if (it == Action.EMPTY) null else it }?.let { action ->
            {
                // Runs only on a tap; the lambda keeps the non-empty action and reads
                // actionEventTracking from the same blueprint, so both travel together in one
                // LinkAction.
                atomInterface.event(
                    AtomInterface.Event.LinkAction(
                        action = action,
                        eventTracking = blueprint.actionEventTracking
                    )
                )
            }
        }
    ) {
        // Fills the container's width and lets its content decide the height, so the item's height
        // follows the image and its appearance settings.
        AtomImage(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            imageUri = blueprint.imageUri,
            appearance = blueprint.imageAppearance,
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // Sample item: image width 0.5f with a 16:9 aspect ratio, Circumscribed trim, 6dp padding on
    // each side, a 4dp blue border and a red background with an image.
    ImageItemA(
        modifier = Modifier,
        blueprint = ImageItemAViewBlueprint(
            imageUri = Uri.parse("http://cdn.example/image.jpg"),
            imageAppearance = Image(
                width = 0.5f,
                aspectRatio = Ratio(16.0f, 9.0f),
                trimType = Image.TrimType.Circumscribed,
                showNoImagePlaceHolder = true,
                noImageBackgroundColor = Color.GRAY,
            ),
            margin = RectDp.EMPTY,
            padding = RectDp(
                left = 6.dp,
                top = 6.dp,
                right = 6.dp,
                bottom = 6.dp,
            ),
            elevation = 20.dp,
            background = Background(color = Color.RED, imageUri = Uri.parse("http://cdn.example/background.jpg")),
            border = Border(color = Color.BLUE, width = RectDp(4.dp, 4.dp, 4.dp, 4.dp)),
            cornerRadius = 10.dp,
            action = Action(
                uri = Uri.parse("https://www.google.com"),
                mimeType = "text/html",
                rel = "alternate"
            ),
            actionEventTracking = EventAnalytics("", "")
        ),
        atomInterface = object : AtomInterface {
            // Drops every event, so taps in the preview do nothing.
            override fun event(event: AtomInterface.Event) = Unit
        }
    )
}

/**
 * Public entry that calls this file's private Preview; private top-level functions are visible
 * only within their file, so the qualified name resolves to the one declared here.
 */
@Composable
@JvmName("_access\$Preview") fun `_access$Preview_ImageItemA`() = li.yapp.sdk.features.atom.presentation.view.composable.layout.item.Preview()
