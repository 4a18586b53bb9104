/*
 * Renders one list item: a styled container holding a row with an image on the left and a column
 * of three text lines on the right. The container takes its background, border, margin, padding,
 * corner radius and elevation from the blueprint. The image's share of the row width comes from
 * blueprint.imageAppearance.width, and the text column gets the rest, so the two weights always
 * add up to one. If the blueprint's action is not Action.EMPTY, tapping the container sends a
 * LinkAction event with that action and its tracking data to the AtomInterface. A private preview
 * feeds sample data with an interface that ignores events.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.layout.item

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.domain.util.sp
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.HorizontalItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.AtomImage
import li.yapp.sdk.features.atom.presentation.view.composable.AtomText
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * The blueprint's styling values are read into locals first and then passed to AtomContainer. The
 * caller's modifier is applied only to that outer container, not to the inner row.
 */
@Composable
public fun HorizontalItemC(
    modifier: Modifier,
    blueprint: HorizontalItemCViewBlueprint,
    atomInterface: AtomInterface,
) {
    val background = blueprint.background

    // The background image alignment is fixed to Top here rather than read from the blueprint.
    val alignment = VerticalAlignment.Top

    val border = blueprint.border
    // This width is a fraction of the row, not a dp size. For example, 0.3 gives the image 30% of
    // the row and the text column 70%. Compose's weight requires a value greater than zero, so the
    // width must be strictly between 0 and 1.
    val maxWidth = blueprint.imageAppearance.width
    val margin = blueprint.margin
    val padding = blueprint.padding
    val cornerRadius = blueprint.cornerRadius
    val elevation = blueprint.elevation
    // An empty action makes the item non-clickable
    val linkAction = blueprint.action.takeIf { it != Action.EMPTY }
    // When there is no action, onclick stays null and AtomContainer gets no click handler.
    // Otherwise the lambda captures the action and sends the event only when the item is tapped.
    val onclick = linkAction?.let {
        {
            // The event pairs the action with the blueprint's tracking data.
            val event = AtomInterface.Event.LinkAction(
                action = it,
                eventTracking = blueprint.actionEventTracking,
            )
            atomInterface.event(event)
        }
    }

    AtomContainer(
        modifier = modifier,
        background = background,
        backgroundImageAlignment = alignment,
        border = border,
        margin = margin,
        padding = padding,
        cornerRadius = cornerRadius,
        elevation = elevation,
        onClick = onclick,
    ) {
        // The row spans the full container width. Centering it vertically means the shorter of the
        // image and the text column sits midway against the taller one.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With fill = true, the image takes exactly its weighted share of the width. Its own
            // margin comes from imageViewMargin, separate from the container padding.
            AtomImage(
                modifier = Modifier.weight(maxWidth, fill = true),
                imageUri = blueprint.imageUri,
                appearance = blueprint.imageAppearance,
                margin = blueprint.imageViewMargin,
            )
            // The weight 1f - maxWidth gives the column the rest of the row. With the preview's
            // 0.3 image width, the column gets 0.7.
            Column(
                modifier = Modifier.weight(1f - maxWidth, fill = true),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Each text fills the column width before its margin is applied as padding, so the
                // margin is taken from inside the full width. Line count and alignment come from
                // the text's appearance.
                AtomText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(blueprint.textView1Margin),
                    appearance = blueprint.text1Appearance,
                    text = blueprint.text1,
                )
                AtomText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(blueprint.textView2Margin),
                    appearance = blueprint.text2Appearance,
                    text = blueprint.text2,
                )
                // The third text follows the same pattern, and the three are stacked from the top
                // in order.
                AtomText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(blueprint.textView3Margin),
                    appearance = blueprint.text3Appearance,
                    text = blueprint.text3,
                )
            }
        }
    }
}

/**
 * The sample blueprint uses an image width of 0.3, three texts with different font sizes and line
 * counts, and a mix of empty, uniform and one-sided margins.
 */
@Preview
@Composable
private fun Preview() {
    HorizontalItemC(
        modifier = Modifier,
        blueprint = HorizontalItemCViewBlueprint(
            imageUri = Uri.parse("http://media.example/image.jpg"),
            imageAppearance = Image(
                width = 0.3f,
                aspectRatio = Ratio(4.0f, 3.0f),
                trimType = Image.TrimType.Circumscribed,
                showNoImagePlaceHolder = true,
                noImageBackgroundColor = -7829368,
            ),
            text1 = "テキスト1テキスト1テキスト1テキスト1テキスト1テキスト1",
            text1Appearance = Text(
                font =
                    Font(
                        color = -256,
                        size = 16.sp,
                        typeface = 0,
                    ),
                lineCount = 1,
                align = Text.Align.START,
            ),
            text2 = "テキスト2テキスト2テキスト2テキスト2テキスト2テキスト2",
            text2Appearance = Text(
                font =
                    Font(
                        color = -256,
                        size = 14.sp,
                        typeface = 0,
                    ),
                lineCount = 2,
                align = Text.Align.START,
            ),
            text3 = "テキスト3テキスト3テキスト3テキスト3テキスト3テキスト3",
            text3Appearance = Text(
                font =
                    Font(
                        color = -256,
                        size = 12.sp,
                        typeface = 0,
                    ),
                lineCount = 2,
                align = Text.Align.START,
            ),
            textView1Margin = RectDp.EMPTY,
            textView2Margin = RectDp(6.dp, 6.dp, 6.dp, 6.dp),
            textView3Margin = RectDp(0.dp, 0.dp, 0.dp, 0.dp),
            imageViewMargin = RectDp(10.dp, 0.dp, 0.dp, 0.dp),
            margin = RectDp(10.dp, 10.dp, 0.dp, 0.dp),
            padding = RectDp(10.dp, 10.dp, 0.dp, 0.dp),
            background = Background(
                color = -65536,
                imageUri = Uri.parse("http://media.example/background.jpg"),
            ),
            border = Border(
                color = -16776961,
                width = RectDp(4.dp, 4.dp, 4.dp, 4.dp),
            ),
            cornerRadius = 10.dp,
            action = Action(
                uri = Uri.parse("https://www.google.com"),
                mimeType = "text/html",
                rel = "alternate",
            ),
            actionEventTracking = EventAnalytics(
                category = "",
                label = "",
            ),
            elevation = 20.dp,
        ),
        atomInterface = object : AtomInterface {
            // Events are ignored, so tapping the preview does nothing.
            override fun event(event: AtomInterface.Event) {
            }
        },
    )
}

@Composable
@JvmName("_access\$Preview") fun `_access$Preview_HorizontalItemC`() = li.yapp.sdk.features.atom.presentation.view.composable.layout.item.Preview()
