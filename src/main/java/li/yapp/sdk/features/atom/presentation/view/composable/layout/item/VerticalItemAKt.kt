/*
 * Draws one vertical item from a VerticalItemAViewBlueprint: an image stacked above a text block,
 * inside a styled container. AtomContainer takes the blueprint's background, border, margin,
 * padding, corner radius and elevation. A tap handler is attached only when the blueprint holds a
 * real action, and a tap sends a LinkAction event to AtomInterface. A preview feeds a sample
 * blueprint and a no-op interface into the same composable.
 */
@file:JvmName("VerticalItemAKt")

package li.yapp.sdk.features.atom.presentation.view.composable.layout.item

import android.graphics.Color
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
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.AtomImage
import li.yapp.sdk.features.atom.presentation.view.composable.AtomText
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Stateless: every visual value comes from the blueprint, and the only outward effect is the event
 * sent through atomInterface on a tap.
 */
@Composable
internal fun VerticalItemA(
    modifier: Modifier,
    blueprint: VerticalItemAViewBlueprint,
    atomInterface: AtomInterface,
) {
    // The background image is always pinned to the top, whatever the blueprint says. onClick is
    // null when the action is null or equals Action.EMPTY, so such items get no click handler;
    // otherwise it is a lambda that emits the link event.
    AtomContainer(
        modifier = modifier,
        background = blueprint.background,
        backgroundImageAlignment = VerticalAlignment.Top,
        border = blueprint.border,
        margin = blueprint.margin,
        padding = blueprint.padding,
        cornerRadius = blueprint.cornerRadius,
        elevation = blueprint.elevation,
        onClick = blueprint.action?.takeIf { action -> action != Action.EMPTY }?.let { action ->
            {
                // The event pairs the action with blueprint.actionEventTracking, both read from
                // the blueprint captured when the lambda was built.
                atomInterface.event(
                    AtomInterface.Event.LinkAction(action, blueprint.actionEventTracking)
                )
            }
        },
    ) {
        // Full width with wrapped height, so the item is as tall as its image plus its text;
        // children stack top to bottom in call order.
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        ) {
            // The image's margin goes to AtomImage as a parameter, while the text's margin below
            // is applied through the padding modifier extension.
            AtomImage(
                modifier = Modifier.fillMaxWidth(),
                imageUri = blueprint.imageUri,
                appearance = blueprint.imageAppearance,
                margin = blueprint.imageViewMargin,
            )
            // Placed after the image, so the text always sits below it; textViewMargin insets the
            // text inside the full column width.
            AtomText(
                modifier = Modifier.fillMaxWidth().padding(blueprint.textViewMargin),
                appearance = blueprint.textAppearance,
                text = blueprint.text,
            )
        }
    }
}

/**
 * Sample blueprint for the IDE preview: a 16:9 image at 0.3 width, four-line text, a red
 * background, a 4dp blue border, and an action so the click path is wired.
 */
@Preview
@Composable
private fun Preview() {
    VerticalItemA(
        modifier = Modifier,
        atomInterface = object : AtomInterface {
            override fun event(event: AtomInterface.Event) {
                // Events are ignored in the preview.
            }
        },
        blueprint = VerticalItemAViewBlueprint(
            imageUri = Uri.parse("http://sample.example/image.jpg"),
            imageAppearance = Image(
                aspectRatio = Ratio(16f, 9f),
                trimType = Image.TrimType.Circumscribed,
                showNoImagePlaceHolder = true,
                noImageBackgroundColor = Color.GRAY,
                width = 0.3f
            ),
            text = "テキスト1テキスト1テキスト1テキスト1テキスト1テキスト1",
            textAppearance = Text(
                align = Text.Align.START,
                lineCount = 4,
                font = Font(
                    color = Color.YELLOW,
                    size = 16.sp,
                    typeface = 0
                )
            ),
            textViewMargin = RectDp.EMPTY,
            imageViewMargin = RectDp(
                top = 6.dp,
                right = 6.dp,
                bottom = 6.dp,
                left = 6.dp
            ),
            margin = RectDp(
                top = 0.dp,
                right = 0.dp,
                bottom = 0.dp,
                left = 0.dp
            ),
            padding = RectDp(
                top = 0.dp,
                right = 10.dp,
                bottom = 0.dp,
                left = 0.dp
            ),
            cornerRadius = 20.dp,
            background = Background(
                color = Color.RED,
                imageUri = Uri.parse("http://sample.example/background.jpg")
            ),
            border = Border(
                color = Color.BLUE,
                width = RectDp(
                    top = 4.dp,
                    right = 4.dp,
                    bottom = 4.dp,
                    left = 4.dp
                ),
            ),
            elevation = 10.dp,
            action = Action(Uri.parse("https://www.google.com"), "text/html", "alternate"),
            actionEventTracking = EventAnalytics("", ""),
        )
    )
}

/**
 * Public wrapper with an explicit JVM name that calls the private Preview, so it can be reached
 * from outside this file.
 */
@Composable
@JvmName("_access\$Preview") fun `_access$Preview_VerticalItemAKt`() = li.yapp.sdk.features.atom.presentation.view.composable.layout.item.Preview()
