/*
 * Renders one item that shows an image beside two stacked texts, with every value taken from a
 * HorizontalItemBViewBlueprint. HorizontalItemB wraps the row in an AtomContainer that applies the
 * blueprint's outer styling. It also turns the blueprint's action into an event sent through
 * AtomInterface. The image width ratio splits the row between the image and the text column. A
 * private preview builds a sample blueprint, and a public wrapper exposes it under a fixed JVM
 * name.
 */
@file:JvmName("HorizontalItemBKt")

package li.yapp.sdk.features.atom.presentation.view.composable.layout.item

import android.graphics.Color
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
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
import li.yapp.sdk.features.atom.presentation.entity.HorizontalItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.AtomImage
import li.yapp.sdk.features.atom.presentation.view.composable.AtomText
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * 画像とテキスト2つを横に並べて表示する HorizontalItemB
 *
 * @param modifier [Modifier]
 * @param blueprint [HorizontalItemBViewBlueprint]
 * @param atomInterface [AtomInterface]
 */
@Composable
internal fun HorizontalItemB(
    modifier: Modifier,
    blueprint: HorizontalItemBViewBlueprint,
    atomInterface: AtomInterface
) {
    // The container applies background, border, margin, padding, corner radius and elevation, so
    // the content below only handles layout; the background image alignment ignores the blueprint.
    AtomContainer(
        modifier = modifier,
        background = blueprint.background,
        backgroundImageAlignment = VerticalAlignment.Top, // 固定値
        border = blueprint.border,
        margin = blueprint.margin,
        padding = blueprint.padding,
        cornerRadius = blueprint.cornerRadius,
        elevation = blueprint.elevation,
        onClick = if (blueprint.action != Action.EMPTY) {
            {
                // Each click sends a LinkAction with the blueprint's action and its tracking data,
                // so navigation and analytics are left to the AtomInterface implementation.
                atomInterface.event(
                    AtomInterface.Event.LinkAction(blueprint.action, blueprint.actionEventTracking)
                )
            }
        } else {
            // An action equal to Action.EMPTY gives the container no click handler.
            null
        }
    ) {
        // The row is split by weight: the image gets imageAppearance.width and the text column
        // gets the remainder, so 0.3 gives 0.3 to the image and 0.7 to the texts. Compose rejects
        // weights that are not positive, so the width must stay strictly between 0 and 1. Both
        // children are centred vertically, so the shorter one sits midway along the taller one.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 画像
            AtomImage(
                modifier = Modifier.weight(blueprint.imageAppearance.width, true),
                imageUri = blueprint.imageUri,
                appearance = blueprint.imageAppearance,
                margin = blueprint.imageViewMargin
            )

            // text1,text2
            Column(
                modifier = Modifier.weight(1f - blueprint.imageAppearance.width, true)
            ) {
                // text1 sits above text2, and each fills the column width with its own margin
                // applied as padding through the RectDp padding extension.
                AtomText(
                    modifier = Modifier.fillMaxWidth().padding(blueprint.textView1Margin),
                    appearance = blueprint.text1Appearance,
                    text = blueprint.text1
                )
                // The second text has its own appearance and margin, independent of text1.
                AtomText(
                    modifier = Modifier.fillMaxWidth().padding(blueprint.textView2Margin),
                    appearance = blueprint.text2Appearance,
                    text = blueprint.text2,
                )
            }
        }
    }
}

/**
 * The sample gives the image 0.3 of the row with a 4:3 ratio, uses two long texts and a non-empty
 * action, so the click path is active.
 */
@Preview
@Composable
private fun Preview() {
    HorizontalItemB(
        modifier = Modifier,
        blueprint = HorizontalItemBViewBlueprint(
            Uri.parse("http://cdn.example/image.jpg"),
            Image(
                0.3f,
                Ratio(4f, 3f),
                Image.TrimType.Circumscribed,
                true,
                Color.GRAY
            ),
            "テキスト1テキスト1テキスト1テキスト1テキスト1テキスト1",
            Text(
                Font(Color.YELLOW, 16.sp, 0), 1, Text.Align.START
            ),
            "テキスト2テキスト2テキスト2テキスト2テキスト2テキスト2",
            Text(
                Font(Color.YELLOW, 14.sp, 0), 2, Text.Align.START
            ),
            RectDp.EMPTY,
            RectDp(6.dp, 6.dp, 6.dp, 6.dp),
            RectDp(0.dp, 0.dp, 0.dp, 0.dp),
            RectDp(10.dp, 0.dp, 0.dp, 0.dp),
            RectDp(10.dp, 10.dp, 0.dp, 0.dp),
            20.dp,
            Background(
                Color.RED,
                Uri.parse("http://cdn.example/background.jpg")
            ),
            Border(
                Color.BLUE,
                RectDp(4.dp, 4.dp, 4.dp, 4.dp)
            ),
            10.dp,
            Action(Uri.parse("https://www.google.com"), "text/html", "alternate"),
            EventAnalytics("", "")
        ),
        atomInterface = object : AtomInterface {
            // Events are dropped, so taps in the preview do nothing.
            override fun event(event: AtomInterface.Event) {}
        }
    )
}

/**
 * A public function named _access$Preview on the JVM that only calls the private Preview.
 */
@Composable
@JvmName("_access\$Preview") fun `_access$Preview_HorizontalItemBKt`() = li.yapp.sdk.features.atom.presentation.view.composable.layout.item.Preview()
