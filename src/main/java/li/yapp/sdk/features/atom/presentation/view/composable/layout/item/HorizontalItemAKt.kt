/*
 * Renders one horizontal list item: an image on the left and text on the right, wrapped in an
 * AtomContainer that draws the blueprint's background, border, margin, padding, corner radius and
 * elevation. Every visual value is read from a HorizontalItemAViewBlueprint. Taps leave the
 * composable only through the AtomInterface passed in, as a LinkAction event. The image
 * appearance's width sets how the row's width is split between the two children. A preview builds
 * a sample blueprint and pairs it with an interface that ignores events.
 */
@file:JvmName("HorizontalItemAKt")

package li.yapp.sdk.features.atom.presentation.view.composable.layout.item

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.domain.util.sp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.HorizontalItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.AtomImage
import li.yapp.sdk.features.atom.presentation.view.composable.AtomText
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight

@Composable
fun HorizontalItemA(modifier: Modifier, blueprint: HorizontalItemAViewBlueprint, atomInterface: AtomInterface) {
    // The background image is pinned to the top. When the action equals Action.EMPTY, onClick is
    // null, so the container gets no click handler.
    AtomContainer(
        modifier = modifier,
        background = blueprint.background,
        backgroundImageAlignment = VerticalAlignment.Top,
        border = blueprint.border,
        margin = blueprint.margin,
        padding = blueprint.padding,
        cornerRadius = blueprint.cornerRadius,
        elevation = blueprint.elevation,
        onClick = if (blueprint.action == Action.EMPTY) null else {
            {
                // The action travels with its tracking data in one event, so the receiver can both
                // navigate and record analytics from a single call.
                val linkAction = AtomInterface.Event.LinkAction(blueprint.action, blueprint.actionEventTracking)
                atomInterface.event(linkAction)
            }
        }
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The image width acts as a fraction of the row. With width 0.3 the image gets 0.3 of
            // the row and the text gets 0.7, because both weights fill the space.
            AtomImage(
                modifier = Modifier.weight(blueprint.imageAppearance.width, true),
                imageUri = blueprint.imageUri,
                appearance = blueprint.imageAppearance,
                margin = blueprint.imageViewMargin
            )
            // Gets the remaining share of the row. The image width must stay strictly between 0
            // and 1, since Compose's weight rejects values that are not positive. The
            // textViewMargin padding is applied inside the weighted space.
            AtomText(
                modifier = Modifier.weight(1 - blueprint.imageAppearance.width, true).padding(blueprint.textViewMargin),
                appearance = blueprint.textAppearance,
                text = blueprint.text
            )
        }
    }
}

/**
 * Shows a sample item with fixed colours, margins, a 4:3 image at 0.3 width, and a link action.
 */
@Preview
@Composable
private fun Preview() {
    HorizontalItemA(
        Modifier,
        HorizontalItemAViewBlueprint(
            Uri.parse("http://sample.example/image.jpg"),
            Image(0.3f, Ratio(4.0f, 3.0f), Image.TrimType.Circumscribed, true, -7829368),
            "\u30c6\u30ad\u30b9\u30c81\u30c6\u30ad\u30b9\u30c81\u30c6\u30ad\u30b9\u30c81\u30c6\u30ad\u30b9\u30c81\u30c6\u30ad\u30b9\u30c81\u30c6\u30ad\u30b9\u30c81",
            Text(Font(-256, 16.sp, 0), 4, Text.Align.START),
            RectDp.EMPTY,
            RectDp(6.dp, 6.dp, 6.dp, 6.dp),
            RectDp(0.dp, 0.dp, 0.dp, 0.dp),
            RectDp(10.dp, 0.dp, 0.dp, 0.dp),
            20.dp,
            Background(-65536, Uri.parse("http://sample.example/background.jpg")),
            Border(-16776961, RectDp(4.dp, 4.dp, 4.dp, 4.dp)),
            10.dp,
            Action(Uri.parse("https://www.google.com"), "text/html", "alternate"),
            EventAnalytics("", "")
        ),
        HorizontalItemAPreviewAtomInterface()
    )
}

/**
 * Calls the private Preview from the same file and exposes it under the JVM name set by JvmName.
 */
@Composable
@JvmName("_access\$Preview") fun `_access$Preview_HorizontalItemAKt`() = li.yapp.sdk.features.atom.presentation.view.composable.layout.item.Preview()
