/*
 * A playback-speed picker in which a pill shows the current speed, and tapping it slides in a row
 * of round speed choices. Picking a choice stores it, slides the row away and passes the value out
 * through a callback. MusicChangeSpeed holds the only shared state, an editing flag and the chosen
 * speed, and switches between the two animated panels. Each stateful composable turns press state
 * from a MutableInteractionSource into animated scale or colour, then hands those values to a
 * stateless composable that draws. The same interaction source also goes into that composable's
 * clickable, so its own presses drive the animations.
 */
package li.yapp.sdk.features.music.presentation.view.composable

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import li.yapp.sdk.R

/**
 * The chosen speed starts at 1f and lives only in this composable's remembered state. The caller
 * learns of changes solely through onChangeSpeed and cannot set the shown speed from outside.
 */
@Composable
internal fun MusicChangeSpeed(
    list: List<Float>,
    onChangeSpeed: (Float) -> Unit,
){
    // True targets the selection row and false targets the current-speed pill, so exactly one
    // panel is the visible target at a time.
    val isSpeedEditable = remember { mutableStateOf(false) }
    val selectedSpeed = remember { mutableStateOf(1f) }

    BoxWithConstraints {
        // maxHeight is in pixels. With maxHeight 120, an entering panel starts 120 px below its
        // place, and an exiting panel slides to 120 px above, so the two panels pass each other
        // vertically.
        val height = constraints.maxHeight
        // Both panels share the same vertical slide transitions
        val enter = slideInVertically(
            animationSpec = spring(dampingRatio = Spring.DampingRatioMediumBouncy, stiffness = Spring.StiffnessLow),
            initialOffsetY = { height },
        )
        // Unlike the bouncy enter spring, this exit spring uses the default damping. It settles
        // once the offset is within the IntOffset visibility threshold.
        val exit = slideOutVertically(
            animationSpec = spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntOffset.VisibilityThreshold),
            targetOffsetY = { -height },
        )
        // Both AnimatedVisibility blocks are stacked children of the BoxWithConstraints, so during
        // a swap the outgoing and incoming panels overlap in the same space.
        AnimatedVisibility(
            visible = isSpeedEditable.value,
            enter = enter,
            exit = exit,
        ) {
            // On selection the speed is stored first, then the row is closed, then the caller is
            // notified. As a result, the pill that slides back in already shows the new value.
            MusicSpeedsSelectList(
                list = list,
                speed = selectedSpeed.value,
                onSelect = { speed ->
                    selectedSpeed.value = speed
                    isSpeedEditable.value = false
                    onChangeSpeed(speed)
                },
            )
        }
        AnimatedVisibility(
            visible = !isSpeedEditable.value,
            enter = enter,
            exit = exit,
        ) {
            StateFulCurrentMusicSpeed(
                speed = selectedSpeed.value,
                onClick = { isSpeedEditable.value = true },
            )
        }
    }
}

/**
 * With an empty list this preview shows only the pill, because the selection row stays hidden
 * until the pill is tapped.
 */
@Preview
@Composable
private fun MusicSpeedPreview() {
    MaterialTheme {
        MusicChangeSpeed(
            list = emptyList(),
            onChangeSpeed = {},
        )
    }
}

/**
 * The background uses the selected colour while the item is selected or being pressed, and the
 * unselected colour otherwise. Both the colour and the 0.8 shrink animate over 100 ms.
 */
@Composable
fun StateFulMusicSpeedItem(
    modifier: Modifier = Modifier,
    speed: Float,
    selected: Boolean,
    onClick: () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val itemBackgroundInTransition = interactionSource.collectIsPressedAsState()
    val itemBackgroundColor = animateColorAsState(
        targetValue = if (selected || itemBackgroundInTransition.value) {
            colorResource(R.color.music_selected_speed_background)
        } else {
            colorResource(R.color.music_unselected_speed_background)
        },
        animationSpec = tween(100),
        label = "ColorAnimation"
    )
    // Shrinks the item slightly while it is pressed
    val currentAlpha = animateFloatAsState(
        targetValue = remember(itemBackgroundInTransition.value) {
            // Keying remember on the press state recomputes the target only when the press flips,
            // giving 0.8 while held and 1 when released.
            if (itemBackgroundInTransition.value) {
                0.8f
            } else {
                1f
            }
        },
        animationSpec = tween(100),
    )
    // The animated value held in currentAlpha is used here as the scale factor, not as
    // transparency.
    StatelessMusicSpeedItem(
        modifier = modifier,
        speed = speed,
        color = itemBackgroundColor.value,
        scale = currentAlpha.value,
        interactionSource = interactionSource,
        onClick = onClick,
    )
}

@Preview
@Composable
private fun MusicSpeedItemPreview() {
    MaterialTheme {
        StateFulMusicSpeedItem(
            speed = 1f,
            selected = false,
            onClick = {},
        )
    }
}

@Composable
private fun MusicSpeedsSelectList(
    list: List<Float>,
    speed: Float,
    modifier: Modifier = Modifier,
    onSelect: (Float) -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally),
    ) {
        // Selection is matched with exact Float equality. If the stored speed, 1f at first, is not
        // in the list, no item is highlighted, and an empty list gives an empty row.
        list.forEach { item ->
            StateFulMusicSpeedItem(
                speed = item,
                selected = speed == item,
                onClick = { onSelect(item) },
            )
        }
    }
}

@Preview
@Composable
private fun MusicSpeedSelectListPreview() {
    MaterialTheme {
        MusicSpeedsSelectList(
            list = emptyList(),
            speed = 1f,
            onSelect = {},
        )
    }
}

@Composable
private fun StateFulCurrentMusicSpeed(
    modifier: Modifier = Modifier,
    speed: Float,
    onClick: () -> Unit,
) {
    // This mirrors the press-to-shrink behaviour of the list items but keeps a fixed background
    // colour, since the pill has no selected state.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed = interactionSource.collectIsPressedAsState()
    // Shrinks the label slightly while it is pressed
    val scale = animateFloatAsState(
        targetValue = remember(isPressed.value) {
            if (isPressed.value) {
                0.8f
            } else {
                1f
            }
        },
        animationSpec = tween(100),
    )
    StatelessCurrentMusicSpeed(
        modifier = modifier,
        speed = speed,
        scale = scale.value,
        interactionSource = interactionSource,
        onClick = onClick,
    )
}

@Preview
@Composable
private fun CurrentSpeedPreview() {
    MaterialTheme {
        StateFulCurrentMusicSpeed(
            speed = 1f,
            onClick = {},
        )
    }
}

@Composable
private fun StatelessMusicSpeedItem(
    modifier: Modifier = Modifier,
    speed: Float,
    color: Color,
    scale: Float,
    interactionSource: MutableInteractionSource,
    onClick: () -> Unit,
) {
    // Scaling on the outer Box shrinks the circle about its centre while keeping its layout size,
    // so the items around it do not shift during a press.
    Box(
        modifier = modifier.scale(scale)
    ) {
        Box(
            modifier = modifier
                .size(56.dp)
                .clip(CircleShape)
                .background(color)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClick,
                )
                .wrapContentSize(Alignment.Center),
        ) {
            // The label uses Float.toString, so 1.5f reads "1.5x" and 1f reads "1.0x".
            Text(
                text = "${speed}x",
                color = Color.White,
                fontSize = 16.sp,
            )
        }
    }
}

@Composable
private fun StatelessCurrentMusicSpeed(
    modifier: Modifier = Modifier,
    speed: Float,
    scale: Float,
    interactionSource: MutableInteractionSource,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier.scale(scale)
    ) {
        // RoundedCornerShape with an Int takes a percentage of the shorter side. On this 32dp-tall
        // pill, 16 percent gives corners of about 5.1dp.
        Box(
            modifier = Modifier
                .size(width = 72.dp, height = 32.dp)
                .clip(RoundedCornerShape(16))
                .background(colorResource(R.color.music_current_speed_background))
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClick,
                )
                .wrapContentSize(Alignment.Center),
        ) {
            Text(
                text = "${speed}x",
                modifier = Modifier.background(Color.Transparent),
                color = Color.White,
                fontSize = 16.sp,
            )
        }
    }
}
