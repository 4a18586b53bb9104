/*
 * Renders one vertical card item from a VerticalItemCViewBlueprint. An outer AtomContainer applies
 * the background, border, margin, padding, corner radius, elevation and an optional click handler.
 * Inside it, a column stacks one image above three text rows. Every layout value comes from the
 * blueprint, and the composable holds no state of its own. Taps are passed out only as a
 * LinkAction event through the given AtomInterface.
 */
@file:JvmName("VerticalItemCKt")

package li.yapp.sdk.features.atom.presentation.view.composable.layout.item

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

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
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.AtomImage
import li.yapp.sdk.features.atom.presentation.view.composable.AtomText
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

@Composable
fun VerticalItemC(
    modifier: Modifier,
    blueprint: VerticalItemCViewBlueprint,
    atomInterface: AtomInterface
) {
    // The background image is always aligned to the top, whatever the blueprint says, while every
    // other container style is taken straight from the blueprint.
    AtomContainer(
        modifier = modifier,
        background = blueprint.background,
        backgroundImageAlignment = VerticalAlignment.Top,
        border = blueprint.border,
        margin = blueprint.margin,
        padding = blueprint.padding,
        cornerRadius = blueprint.cornerRadius,
        elevation = blueprint.elevation,
        // The empty action means "not clickable"
        onClick = blueprint.action.takeIf { it != Action.EMPTY }?.let {
            {
                // The click lambda captures the non-empty action as it and sends it, with the
                // blueprint's tracking data, as a single LinkAction event. Nothing else runs on
                // click.
                atomInterface.event(
                    AtomInterface.Event.LinkAction(
                        it,
                        blueprint.actionEventTracking
                    )
                )
            }
        }
    ) {
        // Full width with wrapped height, so the card grows with its image and text content
        // instead of filling the parent vertically.
        Column(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
            // The image receives its margin as a parameter, whereas the texts below get theirs as
            // modifier padding.
            AtomImage(
                modifier = Modifier.fillMaxWidth(),
                imageUri = blueprint.imageUri,
                appearance = blueprint.imageAppearance,
                margin = blueprint.imageViewMargin
            )
            // Each text row takes the full width and turns its own margin RectDp into padding, so
            // the three rows can be spaced independently.
            AtomText(
                appearance = blueprint.text1Appearance,
                text = blueprint.text1,
                modifier = Modifier.fillMaxWidth().padding(blueprint.textView1Margin)
            )
            // Second row, styled and spaced only by its own text2 and textView2Margin fields.
            AtomText(
                appearance = blueprint.text2Appearance,
                text = blueprint.text2,
                modifier = Modifier.fillMaxWidth().padding(blueprint.textView2Margin)
            )
            // Third row, following the same pattern with the text3 fields.
            AtomText(
                appearance = blueprint.text3Appearance,
                text = blueprint.text3,
                modifier = Modifier.fillMaxWidth().padding(blueprint.textView3Margin)
            )
        }
    }
}

/**
 * The blueprint is built with positional arguments, so they must follow the constructor order of
 * VerticalItemCViewBlueprint. Adding or reordering fields there breaks this call.
 */
@Composable
private fun Preview() {
    // PreviewAtomInterface ignores every event, so tapping the preview card does nothing.
    VerticalItemC(
        modifier = Modifier,
        blueprint = VerticalItemCViewBlueprint(
            Uri.parse("http://preview.example/image.jpg"),
            Image(0.3f, Ratio(16.0f, 9.0f), Image.TrimType.Circumscribed, true, -7829368),
            "テキスト1テキスト1テキスト1テキスト1テキスト1テキスト1",
            Text(Font(-256, 16.sp, 0), 4, Text.Align.START),
            "テキスト2テキスト2テキスト2テキスト2テキスト2テキスト2",
            Text(Font(-256, 14.sp, 0), 2, Text.Align.START),
            "テキスト3テキスト3テキスト3テキスト3テキスト3テキスト3",
            Text(Font(-256, 12.sp, 0), 2, Text.Align.START),
            RectDp.EMPTY,
            RectDp(6.dp, 6.dp, 6.dp, 6.dp),
            RectDp(0.dp, 0.dp, 0.dp, 0.dp),
            RectDp(0.dp, 10.dp, 0.dp, 0.dp),
            RectDp(0.dp, 10.dp, 0.dp, 0.dp),
            RectDp(0.dp, 10.dp, 0.dp, 0.dp),
            20.dp,
            Background(-65536, Uri.parse("http://preview.example/background.jpg")),
            Border(-16776961, RectDp(4.dp, 4.dp, 4.dp, 4.dp)),
            10.dp,
            Action(Uri.parse("https://www.google.com"), "text/html", "alternate"),
            EventAnalytics("", "")
        ),
        atomInterface = PreviewAtomInterface()
    )
}

/**
 * Public wrapper published under the JVM name _access$Preview. It only calls the private Preview,
 * which makes the preview reachable from outside this file.
 */
@Composable
@JvmName("_access\$Preview") fun `_access$Preview_VerticalItemCKt`() = li.yapp.sdk.features.atom.presentation.view.composable.layout.item.Preview()
