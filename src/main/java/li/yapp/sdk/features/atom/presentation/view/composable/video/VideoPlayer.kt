/*
 * Renders a blueprint's video inside two nested AtomContainer frames: the outer one carries the
 * blueprint's margin, padding, border and background, and the inner one carries the item
 * background, corners and elevation. A player is borrowed from the ExoPlayerInstancePool in a
 * LaunchedEffect, configured, prepared and then published through a remembered MutableState.
 * Writing that state triggers recomposition, and the AndroidView update block hands the player to
 * the PlayerView. A DisposableEffect with the same keys gives the player back to the pool. The
 * onActiveChanged modifier ties playWhenReady to the host lifecycle's resume and pause events.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.video

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.VideoPlayerViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.util.ExoPlayerInstancePool
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

@Composable
fun VideoPlayer(
    modifier: Modifier,
    blueprint: VideoPlayerViewBlueprint,
    exoPlayerInstancePool: ExoPlayerInstancePool,
    atomInterface: AtomInterface
) {
    val videoUri = blueprint.videoUri
    val videoRepeatEnabled = blueprint.appearance.videoRepeatEnabled
    // Holds the borrowed player. It stays null until the pool yields one, and the dispose closure
    // reads this same state object, so both effects must share it.
    val player = remember { mutableStateOf<ExoPlayer?>(null) }

    LaunchedEffect(videoUri, videoRepeatEnabled) {
        // If the pool has nothing to give, the effect ends and the state keeps its previous value,
        // which is null on first entry.
        val exoPlayer = exoPlayerInstancePool.getMediaPlayer() ?: return@LaunchedEffect
        exoPlayer.apply {
            // Example: videoRepeatEnabled true gives REPEAT_MODE_ALL, so the single item loops;
            // false plays it once and stops.
            repeatMode = if (videoRepeatEnabled) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
            setMediaItem(MediaItem.fromUri(videoUri))
            prepare()
            // Stored last, after prepare, so the view never receives a player that has no media
            // item yet.
            player.value = this
        }
    }

    DisposableEffect(videoUri, videoRepeatEnabled) {
        // The returned closure releases whichever player the state holds at the moment Compose
        // disposes this effect, which happens on a change of URI or repeat flag or on leaving
        // composition.
        VideoPlayerRememberExoPlayerInvokeInlinedOnDisposeClosure2x1(player, exoPlayerInstancePool)
    }

    AtomContainer(
        modifier = modifier,
        background = blueprint.appearance.background,
        backgroundImageAlignment = VerticalAlignment.Top,
        border = blueprint.appearance.border,
        margin = blueprint.appearance.margin,
        padding = blueprint.appearance.padding,
        cornerRadius = blueprint.appearance.cornerRadius,
        elevation = blueprint.appearance.elevation
    ) {
        AtomContainer(
            modifier = Modifier,
            background = blueprint.appearance.itemBackground,
            backgroundImageAlignment = VerticalAlignment.Top,
            border = Border(0, RectDp.EMPTY),
            margin = RectDp.EMPTY,
            padding = RectDp.EMPTY,
            cornerRadius = blueprint.appearance.itemCornerRadius,
            elevation = blueprint.appearance.itemElevation
        ) {
            AndroidView(
                factory = { context ->
                    PlayerView(context)
                },
                modifier = Modifier.onActiveChanged { active ->
                    player.value?.playWhenReady = active
                },
                update = { view ->
                    view.player = player.value
                }
            )
        }
    }
}

// Reports whether the hosting lifecycle is resumed (true) or paused (false)
internal fun Modifier.onActiveChanged(onChange: (Boolean) -> Unit): Modifier =
    composed(inspectorInfo = NoInspectorInfo) {
        val lifecycleOwner = LocalLifecycleOwner.current
        // Keyed on the owner, so a new owner gets its own observer and the old observer is removed
        // by onDispose.
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_RESUME -> onChange(true)
                    Lifecycle.Event.ON_PAUSE -> onChange(false)
                    else -> Unit
                }
            }
            // LifecycleRegistry replays events up to the current state when an observer is added,
            // so an already resumed host delivers ON_RESUME at once.
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
        }
        // A bare Modifier is returned; the effect adds nothing to layout or drawing.
        Modifier
    }
