/*
 * Draws a block of text inside a styled container. One TextItemAViewBlueprint supplies the
 * container's styling, the text, its appearance and an extra inset for the text. When the
 * blueprint's action is not Action.EMPTY, a tap sends a LinkAction carrying that action and the
 * blueprint's tracking data to the AtomInterface; an empty action passes no handler. A preview
 * renders a sample blueprint against an interface that discards events.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.layout.item

import android.graphics.Color
import android.net.Uri

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.domain.util.sp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.TextItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.AtomText
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Uses the same container and click wiring as ImageItemA; only the content inside the container
 * differs.
 */
@Composable
internal fun TextItemA(
    modifier: Modifier,
    blueprint: TextItemAViewBlueprint,
    atomInterface: AtomInterface
) {
    // The background image is pinned to Top rather than read from the blueprint; blueprint.padding
    // is the container's own inset, separate from textViewMargin below.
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
                // Sent only on a tap, pairing the captured action with the blueprint's
                // actionEventTracking.
                atomInterface.event(
                    AtomInterface.Event.LinkAction(
                        action = action,
                        eventTracking = blueprint.actionEventTracking
                    )
                )
            }
        },
    ) {
        // textViewMargin, a RectDp, is applied through the padding extension after the width and
        // height modifiers. It therefore insets the text within the full-width area, on top of the
        // container's own padding.
        AtomText(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(blueprint.textViewMargin),
            appearance = blueprint.textAppearance,
            text = blueprint.text
        )
    }
}

/**
 * Sample with yellow 16sp text limited to 4 lines and aligned to the start, a 6dp margin on every
 * side, and container padding only on the left (10dp).
 */
@Preview
@Composable
private fun Preview() {
    TextItemA(
        modifier = Modifier,
        blueprint = TextItemAViewBlueprint(
            text = "テキスト1テキスト1テキスト1テキスト1テキスト1テキスト1",
            textAppearance = Text(
                font = Font(
                    color = Color.YELLOW,
                    size = 16.sp,
                    0
                ),
                lineCount = 4,
                align = Text.Align.START
            ),
            textViewMargin = RectDp.EMPTY,
            margin = RectDp(
                left = 6.dp,
                top = 6.dp,
                right = 6.dp,
                bottom = 6.dp,
            ),
            padding = RectDp(
                left = 10.dp,
                top = 0.dp,
                right = 0.dp,
                bottom = 0.dp,
            ),
            elevation = 20.dp,
            background = Background(color = Color.RED, imageUri = Uri.parse("http://cdn.example/background.jpg")),
            border = Border(color = Color.BLUE, width = RectDp(4.dp, 4.dp, 4.dp, 4.dp)),
            cornerRadius = 10.dp,
            action = Action(
                uri = Uri.parse("https://www.google.com"),
                mimeType = "text/html",
                rel = ""
            ),
            actionEventTracking = EventAnalytics("", "")
        ),
        atomInterface = object : AtomInterface {
            // Ignores all events, so taps in the preview have no effect.
            override fun event(event: AtomInterface.Event) = Unit
        }
    )
}

/**
 * Public entry that calls this file's private Preview; because private top-level functions are
 * file-scoped, the qualified call reaches the Preview in this file, not the one in ImageItemA.
 */
@Composable
@JvmName("_access\$Preview") fun `_access$Preview_TextItemA`() = li.yapp.sdk.features.atom.presentation.view.composable.layout.item.Preview()
