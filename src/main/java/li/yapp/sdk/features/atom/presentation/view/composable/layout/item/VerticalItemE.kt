/*
 * Renders a tappable card with three full-width text blocks stacked vertically, taking all content
 * and styling from a VerticalItemEViewBlueprint. AtomContainer draws the card's background,
 * border, margin, padding, corner radius and elevation. Inside it, a start-aligned Column lays out
 * three AtomText views in the order text1, text2, text3. Taps leave only through
 * AtomInterface.event, and the composable keeps no state of its own. A Preview composable shows it
 * with sample data and an interface that ignores every event.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.layout.item

import android.graphics.Color
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemEViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.AtomText
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

@Composable
fun VerticalItemE(modifier: Modifier, blueprint: VerticalItemEViewBlueprint, atomInterface: AtomInterface) {
    // The background image alignment is fixed to Top here rather than read from the blueprint.
    // onClick is null when the action equals Action.EMPTY, so an item without a link gets no click
    // handler. Otherwise each tap sends a LinkAction carrying the action and
    // blueprint.actionEventTracking.
    AtomContainer(
        modifier,
        background = blueprint.background,
        backgroundImageAlignment = VerticalAlignment.Top,
        border = blueprint.border,
        margin = blueprint.margin,
        padding = blueprint.padding,
        cornerRadius = blueprint.cornerRadius,
        elevation = blueprint.elevation,
        onClick = blueprint.action
            .takeIf { it != Action.EMPTY }
            ?.let { action -> { atomInterface.event(AtomInterface.Event.LinkAction(action, blueprint.actionEventTracking)) } }
    ) {
        // wrapContentHeight lets the card grow with the three texts, and Alignment.Start keeps
        // them on the leading edge.
        Column(modifier = Modifier.fillMaxWidth().wrapContentHeight(), horizontalAlignment = Alignment.Start) {
            // Each text first fills the width, then its own margin is applied through the padding
            // extension. That margin adds to the container's blueprint.padding, so the two
            // spacings stack.
            AtomText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(blueprint.textView1Margin),
                appearance = blueprint.text1Appearance,
                text = blueprint.text1
            )
            AtomText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(blueprint.textView2Margin),
                appearance = blueprint.text2Appearance,
                text = blueprint.text2
            )
            AtomText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(blueprint.textView3Margin),
                appearance = blueprint.text3Appearance,
                text = blueprint.text3
            )
        }
    }
}

/**
 * The sample uses font sizes 16, 14 and 12 sp, a red background with an image, and a 4 dp blue
 * border. Its action is non-empty, so the click path is wired.
 */
@Composable
private fun Preview() {
    VerticalItemE(
        Modifier,
        VerticalItemEViewBlueprint(
            "テキスト1".repeat(6),
            Text(Font(Color.YELLOW, 16.sp, 0), 4, Text.Align.START),
            "テキスト2".repeat(6),
            Text(Font(Color.YELLOW, 14.sp, 0), 2, Text.Align.START),
            "テキスト3".repeat(6),
            Text(Font(Color.YELLOW, 12.sp, 0), 2, Text.Align.START),
            RectDp.EMPTY,
            RectDp(6.dp, 6.dp, 6.dp, 6.dp),
            RectDp(0.dp, 0.dp, 0.dp, 0.dp),
            RectDp(0.dp, 10.dp, 0.dp, 0.dp),
            RectDp(0.dp, 10.dp, 0.dp, 0.dp),
            20.dp,
            Background(
                color = Color.RED,
                imageUri = Uri.parse("http://cdn.example/background.jpg")
            ),
            Border(
                color = Color.BLUE,
                width = RectDp(4.dp, 4.dp, 4.dp, 4.dp)
            ),
            10.dp,
            Action(Uri.parse("https://www.google.com"), "text/html", "alternate"),
            EventAnalytics("", "")
        ),
        object : AtomInterface {
            // The body is empty, so taps in the preview do nothing.
            override fun event(event: AtomInterface.Event) {
            }
        }
    )
}

@Composable
@JvmName("_access\$Preview") fun `_access$Preview_VerticalItemE`() = li.yapp.sdk.features.atom.presentation.view.composable.layout.item.Preview()
