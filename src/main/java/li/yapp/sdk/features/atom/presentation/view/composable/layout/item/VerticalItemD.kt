/*
 * Draws a card with two text blocks stacked vertically, with all styling taken from a
 * VerticalItemDViewBlueprint. AtomContainer applies the card's background, border, margin,
 * padding, corner radius and elevation. Inside it, a full-width Column holds two AtomText views,
 * each with its own margin and text appearance. A click handler is attached only when the
 * blueprint's action is not Action.EMPTY; each tap sends a LinkAction event with the action's
 * tracking data to atomInterface.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.layout.item

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.net.toUri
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
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemDViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.AtomText
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

@Composable
internal fun VerticalItemD(
    modifier: Modifier,
    blueprint: VerticalItemDViewBlueprint,
    atomInterface: AtomInterface
) {
    // The background image alignment is always Top, whatever the blueprint holds; every other
    // container setting comes straight from the blueprint.
    AtomContainer(
        modifier = modifier,
        background = blueprint.background,
        backgroundImageAlignment = VerticalAlignment.Top,
        border = blueprint.border,
        margin = blueprint.margin,
        padding = blueprint.padding,
        cornerRadius = blueprint.cornerRadius,
        elevation = blueprint.elevation,
        onClick = blueprint.action.takeIf { it != Action.EMPTY }?.let { action ->
            {
                // This lambda is built only when takeIf keeps the action. If the action equals
                // Action.EMPTY, takeIf yields null, so onClick is passed as null. Otherwise each
                // tap sends one LinkAction that carries both the action and
                // blueprint.actionEventTracking.
                atomInterface.event(
                    AtomInterface.Event.LinkAction(
                        action,
                        blueprint.actionEventTracking
                    )
                )
            }
        }
    ) {
        // The Column fills the container's width and takes only as much height as the two texts
        // need, with both texts aligned to the start edge.
        Column(
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // fillMaxWidth is applied before padding, so textView1Margin insets the text inside
            // the full width rather than adding to it.
            AtomText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(blueprint.textView1Margin),
                appearance = blueprint.text1Appearance,
                text = blueprint.text1
            )
            // The second text sits directly below the first; any gap between them comes only from
            // the two per-text margins. In the preview, textView2Margin's 10dp top value creates
            // that gap.
            AtomText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(blueprint.textView2Margin),
                appearance = blueprint.text2Appearance,
                text = blueprint.text2
            )
        }
    }
}

/**
 * The sample card has 6dp padding on every side, a 20dp corner radius and a 4dp border on every
 * side. The first text is 16sp with up to 4 lines, and the second is 14sp with up to 2 lines.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    VerticalItemD(
        modifier = Modifier,
        blueprint = VerticalItemDViewBlueprint(
            text1 = "テキスト1テキスト1テキスト1テキスト1テキスト1テキスト1",
            text1Appearance = Text(
                font = Font(
                    color = Color.Yellow.toArgb(),
                    size = 16.sp,
                    0,
                ),
                lineCount = 4,
                align = Text.Align.START
            ),
            text2 = "テキスト2テキスト2テキスト2テキスト2テキスト2テキスト2",
            text2Appearance = Text(
                font = Font(
                    color = Color.Yellow.toArgb(),
                    size = 14.sp,
                    0,
                ),
                lineCount = 2,
                align = Text.Align.START
            ),
            margin = RectDp.EMPTY,
            padding = RectDp(6.dp, 6.dp, 6.dp, 6.dp),
            textView1Margin = RectDp(0.dp, 0.dp, 0.dp, 0.dp),
            textView2Margin = RectDp(0.dp, 10.dp, 0.dp, 0.dp),
            cornerRadius = 20.dp,
            background = Background(
                color = Color.Red.toArgb(),
                imageUri = "http://images.example/background.jpg".toUri()
            ),
            border = Border(
                color = Color.Blue.toArgb(),
                width = RectDp(
                    left = 4.dp,
                    top = 4.dp,
                    right = 4.dp,
                    bottom = 4.dp
                )
            ),
            elevation = 10.dp,
            action = Action(
                "https://www.google.com".toUri(),
                mimeType = "text/html",
                rel = "alternate"
            ),
            actionEventTracking = EventAnalytics("", ""),
        ),
        atomInterface = object : AtomInterface {
            // Does nothing, so tapping the card in the preview sends the event nowhere.
            override fun event(event: AtomInterface.Event) {

            }
        }
    )
}

@Composable
@JvmName("_access\$Preview") fun `_access$Preview_VerticalItemD`() = li.yapp.sdk.features.atom.presentation.view.composable.layout.item.Preview()
