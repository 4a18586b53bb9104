/*
 * Lays out one vertical item from its blueprint: an AtomContainer styled by the blueprint holds a
 * full-width column of one AtomImage and two AtomText rows. Each child gets its own margin from
 * the blueprint. The blueprint's action, unless it is Action.EMPTY, becomes the container's click
 * handler, which reports a LinkAction to the AtomInterface. A preview renders a sample blueprint
 * filled in by position.
 */
@file:JvmName("VerticalItemBKt")

package li.yapp.sdk.features.atom.presentation.view.composable.layout.item

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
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
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.AtomImage
import li.yapp.sdk.features.atom.presentation.view.composable.AtomText
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Renders one vertical item of type B: an image over two texts inside an AtomContainer built from
 * the blueprint; the whole item is clickable when it has an action.
 */
@Composable
fun VerticalItemB(
    modifier: Modifier,
    blueprint: VerticalItemBViewBlueprint,
    atomInterface: AtomInterface
) {
    // onClick is null when the action equals Action.EMPTY, so such an item is not clickable.
    // Otherwise the lambda captures the action and sends it with the blueprint's tracking data.
    AtomContainer(
        modifier = modifier,
        background = blueprint.background,
        backgroundImageAlignment = VerticalAlignment.Top,
        border = blueprint.border,
        margin = blueprint.margin,
        padding = blueprint.padding,
        cornerRadius = blueprint.cornerRadius,
        elevation = blueprint.elevation,
        onClick = blueprint.action.takeIf { it != Action.EMPTY }?.let {
            {
                // The action and its tracking data travel together in one event; what happens next
                // is up to the AtomInterface implementation.
                atomInterface.event(AtomInterface.Event.LinkAction(it, blueprint.actionEventTracking))
            }
        }
    ) {
        // wrapContentHeight lets the column take the summed height of the image and the two texts.
        Column(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
            // The image margin is passed to AtomImage, which applies it as padding around its own
            // box.
            AtomImage(
                modifier = Modifier.fillMaxWidth(),
                imageUri = blueprint.imageUri,
                appearance = blueprint.imageAppearance,
                margin = blueprint.imageViewMargin
            )
            // When the text is empty and its line count is zero or less, AtomText returns without
            // drawing, so this text's margin takes no space either.
            AtomText(
                appearance = blueprint.text1Appearance,
                text = blueprint.text1,
                modifier = Modifier.fillMaxWidth().padding(blueprint.textView1Margin)
            )
            // The second text follows the same rules, with its own appearance and margin.
            AtomText(
                appearance = blueprint.text2Appearance,
                text = blueprint.text2,
                modifier = Modifier.fillMaxWidth().padding(blueprint.textView2Margin)
            )
        }
    }
}

/**
 * The sample blueprint is built positionally with Action.EMPTY, so the preview item gets no click
 * handler; PreviewAtomInterface provides the interface.
 */
@Preview
@Composable
private fun Preview() {
    VerticalItemB(
        modifier = Modifier,
        blueprint = VerticalItemBViewBlueprint(
            Uri.parse("http://preview.example/image.jpg"),
            Image(1f, Ratio(16.0f, 9.0f), Image.TrimType.Circumscribed, true, -7829368),
            "Text 1",
            Text(Font(-16777216, 16.sp, 1), 2, Text.Align.START),
            "Text 2",
            Text(Font(-7829368, 12.sp, 0), 1, Text.Align.START),
            RectDp.EMPTY,
            RectDp(6.dp, 6.dp, 6.dp, 6.dp),
            RectDp.EMPTY,
            RectDp(0.dp, 10.dp, 0.dp, 0.dp),
            RectDp(0.dp, 4.dp, 0.dp, 0.dp),
            4.dp,
            Background(-1, Uri.EMPTY),
            Border(-3355444, RectDp(1.dp, 1.dp, 1.dp, 1.dp)),
            8.dp,
            Action.EMPTY,
            EventAnalytics("", "")
        ),
        atomInterface = PreviewAtomInterface()
    )
}

/**
 * A public function that only calls the private Preview, so the sample item can be rendered from
 * outside this file.
 */
@Composable
@JvmName("_access\$Preview") fun `_access$Preview_VerticalItemB`() = li.yapp.sdk.features.atom.presentation.view.composable.layout.item.Preview()
