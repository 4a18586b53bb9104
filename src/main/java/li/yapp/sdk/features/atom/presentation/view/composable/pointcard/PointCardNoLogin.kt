/*
 * Draws the point-card block shown to a user who is not logged in. A styled container holds a
 * centred column of an image, a message and two buttons. Each child checks its own hidden flag and
 * emits nothing when it is set. Taps on the image or on a button with an action are sent to the
 * AtomInterface as a LinkAction event, together with that element's analytics. A preview builds a
 * full sample blueprint, and public forwarding functions expose the private composables outside
 * this file.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.pointcard

import android.net.Uri

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.annotation.ExperimentalCoilApi
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.request.ImageRequest

import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.getDp
import li.yapp.sdk.core.domain.util.getSp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Button
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.PointCardBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.PointCardViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomButton
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.AtomText
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Entry point for the no-login card. All styling comes from the blueprint, and all user input is
 * passed on through atomInterface, so this function holds no state.
 */
@Composable
internal fun PointCardNoLogin(
    blueprint: PointCardViewBlueprint.Item.NoLogin,
    atomInterface: AtomInterface,
) {
    // Frame, margin, padding, corners and elevation come straight from the blueprint, but the
    // background image is always pinned to the top, whatever the blueprint holds.
    AtomContainer(
        background = blueprint.background,
        backgroundImageAlignment = VerticalAlignment.Top,
        border = blueprint.border,
        margin = blueprint.margin,
        padding = blueprint.padding,
        cornerRadius = blueprint.cornerRadius,
        elevation = blueprint.elevation,
    ) {
        // wrapContentHeight lets the column take only the height its visible children need, so
        // hidden children leave no gap.
        Column(
            modifier = Modifier.wrapContentHeight(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // Children are stacked in this order: image, message, then button1 and button2.
            // Swapping these calls changes the on-screen order.
            Image(
                image = blueprint.image,
                atomInterface = atomInterface
            )

            // message
            Text(
                message = blueprint.message
            )

            // button
            Button(
                button = blueprint.button1,
                atomInterface = atomInterface
            )
            // button
            Button(
                button = blueprint.button2,
                atomInterface = atomInterface
            )
        }
    }
}

/**
 * Loads the remote image asynchronously with Coil. The subcompose variant is used so the slot
 * content can switch between a preview placeholder and the real image.
 */
@OptIn(ExperimentalCoilApi::class)
@Composable
private fun Image(
    image: PointCardViewBlueprint.Item.NoLogin.Image,
    atomInterface: AtomInterface,
) {
    if (image.appearance.hidden) {
        // An early return emits no layout node, so a hidden image takes up no space.
        return
    }

    // The margin is applied through the project's RectDp padding extension, outside the image,
    // while the image spans the full width.
    var imageModifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(image.appearance.margin)

    // The click handler is added only when the action has a target, so an image with no action
    // gets no ripple and cannot be tapped.
    if(image.action.hasAction) {
        // clickable is chained after the margin padding, so the tap area covers only the image,
        // not its surrounding margin.
        imageModifier = imageModifier.clickable {
            // The event carries both the action and its tracking data, so the receiver can
            // navigate and log in one step.
            atomInterface.event(AtomInterface.Event.LinkAction(image.action, image.actionEventTracking))
        }
    }

    // The request is rebuilt from image.uri with a crossfade. ContentScale.Crop fills the
    // full-width box and trims any overflow instead of letting the image letterbox.
    SubcomposeAsyncImage(
        model = ImageRequest
            .Builder(LocalContext.current)
            .data(image.uri)
            .crossfade(true)
            .build(),
        contentDescription = null,
        modifier = imageModifier,
        contentScale = ContentScale.Crop,
    ) {
        // Previews cannot load remote images, so a placeholder box is drawn instead
        if(LocalInspectionMode.current) {
            // The placeholder has a fixed 200 dp height, so preview layout does not reflect the
            // real image's size.
            Box(
                modifier = Modifier
                    .height(200.dp)
                    .fillMaxWidth()
                    .background(Color.LightGray)
            )
        } else {
            // Draws the request's current result inside the modifier and crop settings given to
            // SubcomposeAsyncImage.
            SubcomposeAsyncImageContent()
        }
    }
}

/**
 * Renders the card's message text, or nothing when the message is hidden.
 */
@Composable
private fun Text(message: PointCardViewBlueprint.Item.NoLogin.Message) {
    if (message.hidden) {
        // Returning here emits nothing, so the textMargin around a hidden message is not reserved
        // either.
        return
    }

    // The outer Box carries textMargin as padding, so the margin surrounds the text. The full
    // width is then split between the margin and the text inside it.
    Box(
        modifier = Modifier
            .padding(message.textMargin)
    ) {
        // AtomText fills the width left after the margin. Text styling and alignment come entirely
        // from message.appearance.
        AtomText(
            modifier = Modifier
                .fillMaxWidth(),
            text = message.text,
            appearance = message.appearance
        )
    }
}

/**
 * Renders one of the two identical card buttons. It is called once for button1 and once for
 * button2.
 */
@Composable
private fun Button(
    button: PointCardViewBlueprint.Item.NoLogin.Button,
    atomInterface: AtomInterface,
) {

    // A hidden button emits nothing and takes no space in the column.
    if (!button.hidden) {
        // The fourth argument is passed by position as Uri.EMPTY, while the others are named, so a
        // change to AtomButton's parameter order affects this call.
        AtomButton(
            modifier = Modifier.Companion.fillMaxWidth(),
            buttonAppearance = button.appearance,
            text = button.text,
            Uri.EMPTY,
            onClick = if (button.action.hasAction)  {
                { atomInterface.event(AtomInterface.Event.LinkAction(button.action, button.actionAnalytics)) }
            } else {
                // When the action has no target, null is passed instead of a lambda, so no event
                // can be sent for this button.
                null
            }
        )
    }
}

/**
 * Design-time sample showing every element visible, with both buttons styled differently. The
 * colours are written as hex literals with toInt(): a value such as 0xFF0000FF does not fit in
 * Int, so Kotlin types it as Long, and toInt() keeps the same 32-bit pattern.
 */
@Preview
@Composable
private fun Preview() {
    // The sample uses a no-op interface, so taps in the preview reach no handler and have no
    // effect.
    PointCardNoLogin(
        blueprint = PointCardViewBlueprint.Item.NoLogin(
            background = Background(
                color = 0xFF0000FF.toInt(),
                imageUri = Uri.parse("https://assets.example/img/sample.jpg")
            ),
            border = Border(
                color = 0xFFFF0000.toInt(),
                width = RectDp(10.getDp(), 10.getDp(), 10.getDp(), 10.getDp())
            ),
            margin = RectDp(10.getDp(), 10.getDp(), 10.getDp(), 10.getDp()),
            padding = RectDp(
                10.getDp(),
                20.getDp(),
                10.getDp(),
                20.getDp(),
            ),
            cornerRadius = 20.getDp(),
            elevation = 20.getDp(),
            image = PointCardViewBlueprint.Item.NoLogin.Image(
                appearance = PointCardBlockAppearance.NoLogin.Image(
                    margin = RectDp(0.getDp(), 0.getDp(), 0.getDp(), 0.getDp()),
                    cornerRadius = 0.getDp(),
                    elevation = 0.getDp(),
                    hidden = false,
                    noImageBackgroundColor = android.graphics.Color.GRAY
                ),
                uri = Uri.parse("https://assets.example/img/sample.jpg"),
                aspectRatio = Ratio(width = 16f, height = 9f),
                action = Action(
                    uri = Uri.parse("https://www.google.com"),
                    mimeType = "text/html",
                    rel = "alternate"
                ),
                actionEventTracking = EventAnalytics(category = "", label = ""),
            ),
            message = PointCardViewBlueprint.Item.NoLogin.Message(
                appearance =
                Text(
                    font = Font(
                        color = android.graphics.Color.WHITE,
                        size = 20.getSp(),
                        typeface = 0
                    ),
                    lineCount = 0,
                    align = Text.Align.CENTER
                ),
                text =
                """
                    ポイントカードは
                    ログイン後に表示いただけます。
                """.trimIndent(),
                textMargin = RectDp(0.getDp(), 20.getDp(), 0.getDp(), 20.getDp()),
                hidden = false
            ),
            button1 = PointCardViewBlueprint.Item.NoLogin.Button(
                appearance = Button(
                    background = Background(
                        color = 0xFF0000FF.toInt(),
                        imageUri = Uri.parse("https://assets.example/img/sample.jpg")
                    ),
                    border = Border(
                        color = 0xFFFF0000.toInt(),
                        width = RectDp(2.getDp(), 2.getDp(), 2.getDp(), 2.getDp())
                    ),
                    margin = RectDp(10.getDp(), 10.getDp(), 10.getDp(), 10.getDp()),
                    padding = RectDp(
                        10.getDp(),
                        10.getDp(),
                        10.getDp(),
                        10.getDp(),
                    ),
                    cornerRadius = 8.getDp(),
                    elevation = 8.getDp(),
                    gap = 0.getDp(),
                    text = Text(
                        font = Font(color = android.graphics.Color.WHITE, 12.getSp(), 0),
                        lineCount = 1,
                        align = Text.Align.CENTER
                    ),
                    textHidden = false,
                    iconHidden = true,
                    iconPosition = Button.IconPosition.END,
                    align = HorizontalAlignment.Center
                ),
                hidden = false,
                text ="ボタン1",
                action = Action(
                    uri = Uri.parse("https://www.google.com"),
                    mimeType = "text/html",
                    rel = "alternate"
                ),
                actionAnalytics = EventAnalytics(category = "", label = ""),
            ),
            button2 = PointCardViewBlueprint.Item.NoLogin.Button(
                appearance = Button(
                    background = Background(
                        color = 0xFF00FF00.toInt(),
                        imageUri = Uri.parse("https://assets.example/img/sample.jpg",)
                    ),
                    border = Border(
                        color = 0xFFFF0000.toInt(),
                        width = RectDp.EMPTY
                    ),
                    margin = RectDp(10.getDp(), 10.getDp(), 10.getDp(), 10.getDp()),
                    padding = RectDp(
                        10.getDp(),
                        10.getDp(),
                        10.getDp(),
                        10.getDp(),
                    ),
                    cornerRadius = 8.getDp(),
                    elevation = 8.getDp(),
                    gap = 0.getDp(),
                    text = Text(
                        font = Font(
                            color = android.graphics.Color.BLACK,
                            size = 16.getSp(),
                            typeface = 1,
                        ),
                        lineCount = 1,
                        align = Text.Align.CENTER
                    ),
                    textHidden = false,
                    iconHidden = true,
                    iconPosition = Button.IconPosition.END,
                    align = HorizontalAlignment.Center
                ),
                hidden = false,
                text = "ボタン2",
                action = Action(
                    uri = Uri.parse("https://www.google.com"),
                    mimeType = "text/html",
                    rel = "alternate"
                ),
                actionAnalytics = EventAnalytics(category = "", label = ""),
            ),
        ),
        atomInterface = object : AtomInterface {
            // Discards every event the preview produces.
            override fun event(event: AtomInterface.Event) {}
        }
    )
}

/**
 * Public wrapper that calls the private Preview by its fully qualified name. JvmName fixes the
 * method name seen from the JVM side.
 */
@Composable
@JvmName("_access\$Preview") fun `_access$Preview_PointCardNoLogin`() = li.yapp.sdk.features.atom.presentation.view.composable.pointcard.Preview()

/**
 * Public forwarder that lets code outside this file render the private image composable with the
 * same arguments.
 */
@Composable
fun `_access$Image`(image: PointCardViewBlueprint.Item.NoLogin.Image, atomInterface: AtomInterface) = Image(image, atomInterface)

/**
 * Public forwarder for the private message composable. Hidden messages still render nothing
 * through it.
 */
@Composable
fun `_access$Text`(message: PointCardViewBlueprint.Item.NoLogin.Message) = Text(message)

/**
 * Public forwarder for the private button composable. The hidden and no-action rules above still
 * apply.
 */
@Composable
fun `_access$Button`(button: PointCardViewBlueprint.Item.NoLogin.Button, atomInterface: AtomInterface) = Button(button, atomInterface)
