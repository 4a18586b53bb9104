/*
 * Renders an ExoPlayer video in a Box that is layered with a placeholder, a buffering spinner and
 * an error overlay that has a reload button. AtomVideo keeps three state flags, which a
 * Player.Listener updates, and passes them to the stateless AtomVideoContent, which draws the
 * layers. The private PlayerView composable wraps a media3 PlayerView: it binds the player, hides
 * the controller, detaches the player on dispose and forwards resume and pause events from the
 * lifecycle. The previews render AtomVideoContent with fixed flags and a gray labelled box in
 * place of the player.
 */
package li.yapp.sdk.features.atom.presentation.view.composable

import android.net.Uri
import android.widget.FrameLayout
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.features.atom.domain.entity.appearance.Image

@Composable
internal fun AtomVideo(
    modifier: Modifier,
    player: ExoPlayer,
    placeHolderAppearance: Image,
    placeHolderUri: Uri,
) {
    // Only ever set to true (on STATE_READY), never back to false. Because remember has no key, it
    // also stays true if a different player is passed in later.
    var isLoaded: Boolean by remember {
        mutableStateOf(false)
    }
    // Tracks STATE_BUFFERING alone, so any other state (READY, ENDED, IDLE) clears it.
    var isLoading: Boolean by remember {
        mutableStateOf(false)
    }
    // Set by onPlayerError and cleared only when the player next reaches STATE_READY.
    var isError: Boolean by remember {
        mutableStateOf(false)
    }
    AtomVideoContent(
        modifier = modifier,
        placeHolderAppearance = placeHolderAppearance,
        placeHolderUri = placeHolderUri,
        isLoaded = isLoaded,
        isLoading = isLoading,
        isError = isError,
        playerScreen = {
            PlayerView(
                modifier = Modifier.matchParentSize(),
                player = player,
            )
        },
        onReload = {
            if (player.playbackState == Player.STATE_IDLE) {
                // A media3 player drops to STATE_IDLE after an error, so it must be prepared again
                // before it can play. In any other state prepare is skipped and only playWhenReady
                // is set, so playback starts as soon as the player is ready.
                player.prepare()
            }
            player.playWhenReady = true
        },
    )
    // Keyed on player, so passing a new player removes the listener from the old one and adds it
    // to the new one. Right after the listener is added, it is called once with the current state,
    // so a player that is already READY or BUFFERING shows correctly without waiting for an event.
    DisposableEffect(
        key1 = player,
        effect = {
            val listener = object : Player.Listener {

                // Traced: BUFFERING gives isLoading=true. READY gives isLoading=false,
                // isLoaded=true and isError=false. ENDED or IDLE only clears isLoading and leaves
                // the other two flags as they were.
                override fun onPlaybackStateChanged(state: Int) {
                    isLoading = state == Player.STATE_BUFFERING
                    if (state == Player.STATE_READY) {
                        isLoaded = true
                        isError = false
                    }
                }

                // Leaves isLoading alone. The error overlay also needs isLoading to be false,
                // which happens once the state leaves BUFFERING.
                override fun onPlayerError(error: PlaybackException) {
                    isError = true
                }
            }

            player.addListener(listener)
            listener.onPlaybackStateChanged(player.playbackState)

            onDispose {
                // Only the listener is removed. The player is not stopped or released here.
                player.removeListener(listener)
            }
        },
    )
}

/**
 * Stateless layout driven entirely by the three flags. Children of a Box draw in order, so the
 * stack from bottom to top is: player, placeholder, spinner, error overlay.
 */
@Composable
private fun AtomVideoContent(
    modifier: Modifier,
    placeHolderAppearance: Image,
    placeHolderUri: Uri,
    isLoaded: Boolean,
    isLoading: Boolean,
    isError: Boolean,
    playerScreen: @Composable BoxScope.() -> Unit,
    onReload: () -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // The player stays composed but invisible until the first frame is ready
        Box(
            modifier = Modifier
                .matchParentSize()
                .alpha(if (isLoaded) 1.0f else 0.0f),
        ) {
            playerScreen()
        }
        // Fades the placeholder out the first time isLoaded becomes true. Since isLoaded never
        // goes back to false, the placeholder does not come back. isError is passed through so the
        // placeholder can react to it.
        AnimatedVisibility(
            visible = !isLoaded,
            modifier = Modifier.matchParentSize(),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            AtomVideoPlaceHolder(
                Modifier.matchParentSize(),
                placeHolderAppearance,
                placeHolderUri,
                isError,
            )
        }
        // No size modifier is set, so the spinner keeps its own size and sits centred through the
        // outer Box's contentAlignment. It appears whenever the player buffers, whether the video
        // has loaded yet or not.
        AnimatedVisibility(
            visible = isLoading,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            CircularProgressIndicator(color = Color.White)
        }
        // Example: after an error the user taps reload and the player goes to BUFFERING. isLoading
        // turns true, so this overlay fades out and the spinner shows. If the retry fails, the
        // state drops out of BUFFERING and the overlay fades back in.
        AnimatedVisibility(
            visible = isError && !isLoading,
            modifier = Modifier.matchParentSize(),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(Color.Black.copy(alpha = 0.32f)),
                contentAlignment = Alignment.Center,
            ) {
                // The text and the button are both centred in the same Box. The bottom padding
                // moves the text up so it sits above the icon rather than under it.
                Text(
                    text = stringResource(R.string.atom_message_video_loading_error),
                    modifier = Modifier.padding(bottom = 40.dp),
                    color = Color.White,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold,
                )
                // Calls the onReload lambda from AtomVideo, which re-prepares an idle player and
                // sets playWhenReady.
                IconButton(onClick = onReload) {
                    Icon(
                        imageVector = Icons.Filled.Refresh,
                        contentDescription = null,
                        tint = Color.White,
                    )
                }
            }
        }
    }
}

/**
 * Has the same name as the media3 view class. The PlayerView(context) call below resolves to the
 * view's constructor because its parameters differ from this function's.
 */
@Composable
private fun PlayerView(
    modifier: Modifier,
    player: ExoPlayer,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // The view is remembered without a key on player. A different player passed later is attached
    // to this view by the update block below.
    val playerView = remember {
        // The view is made once per composition entry and handed to AndroidView's factory, so it
        // is never rebuilt on recomposition.
        PlayerView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
            )
            // Hides the built-in playback controls. The only user action in this layout is the
            // reload button.
            useController = false
            // Scales the video to fit inside the view's bounds without cropping, which can leave
            // bars on two sides.
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            this.player = player
        }
    }
    DisposableEffect(playerView) {
        onDispose {
            // Detaches the player from the view when the view leaves composition, so the view no
            // longer holds a reference to the player.
            playerView.player = null
        }
    }
    // Keyed on lifecycleOwner, so the observer moves to the new lifecycle if the owner changes.
    // ON_RESUME and ON_PAUSE are forwarded to the view, and all other events are ignored.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> playerView.onResume()
                Lifecycle.Event.ON_PAUSE -> playerView.onPause()
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    // factory hands back the remembered view instead of creating a new one. update runs on every
    // recomposition and reassigns the player, so a different ExoPlayer passed in later gets
    // attached to the same view.
    AndroidView(
        factory = { playerView },
        modifier = modifier,
        update = { it.player = player },
    )
}

/**
 * Used as the player layer in the previews: a gray box filling the parent, with a fixed centred
 * label.
 */
@Composable
private fun BoxScope.VideoContentForPreview() {
    Box(
        modifier = Modifier
            .matchParentSize()
            .background(Color.Gray),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = "動画",
            color = Color.White,
            fontSize = 30.sp,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Nothing is loaded yet, so only the placeholder shows and the video layer stays fully
 * transparent.
 */
@Preview
@Composable
private fun PreviewAtomVideoUnloaded() {
    AtomVideoContent(
        modifier = Modifier.size(400.dp, 300.dp),
        placeHolderAppearance = Image(1.0f, Ratio(4.0f, 3.0f), Image.TrimType.Circumscribed, true, android.graphics.Color.GRAY),
        placeHolderUri = Uri.parse("http://cdn.example/image.jpg"),
        isLoaded = false,
        isLoading = false,
        isError = false,
        playerScreen = { VideoContentForPreview() },
        onReload = {},
    )
}

/**
 * The placeholder is hidden and only the preview video layer shows.
 */
@Preview
@Composable
private fun PreviewAtomVideoLoaded() {
    AtomVideoContent(
        modifier = Modifier.size(400.dp, 300.dp),
        placeHolderAppearance = Image(1.0f, Ratio(4.0f, 3.0f), Image.TrimType.Circumscribed, true, android.graphics.Color.GRAY),
        placeHolderUri = Uri.parse("http://cdn.example/image.jpg"),
        isLoaded = true,
        isLoading = false,
        isError = false,
        playerScreen = { VideoContentForPreview() },
        onReload = {},
    )
}

/**
 * The placeholder shows with the spinner centred over it.
 */
@Preview
@Composable
private fun PreviewAtomVideoUnloadedLodingProgress() {
    AtomVideoContent(
        modifier = Modifier.size(400.dp, 300.dp),
        placeHolderAppearance = Image(1.0f, Ratio(4.0f, 3.0f), Image.TrimType.Circumscribed, true, android.graphics.Color.GRAY),
        placeHolderUri = Uri.parse("http://cdn.example/image.jpg"),
        isLoaded = false,
        isLoading = true,
        isError = false,
        playerScreen = { VideoContentForPreview() },
        onReload = {},
    )
}

/**
 * The spinner shows over the visible preview video layer.
 */
@Preview
@Composable
private fun PreviewAtomVideoLoadedLoadingProgress() {
    AtomVideoContent(
        modifier = Modifier.size(400.dp, 300.dp),
        placeHolderAppearance = Image(1.0f, Ratio(4.0f, 3.0f), Image.TrimType.Circumscribed, true, android.graphics.Color.GRAY),
        placeHolderUri = Uri.parse("http://cdn.example/image.jpg"),
        isLoaded = true,
        isLoading = true,
        isError = false,
        playerScreen = { VideoContentForPreview() },
        onReload = {},
    )
}

/**
 * The error overlay and reload button sit on top of the placeholder.
 */
@Preview
@Composable
private fun PreviewAtomVideoUnloadedError() {
    AtomVideoContent(
        modifier = Modifier.size(400.dp, 300.dp),
        placeHolderAppearance = Image(1.0f, Ratio(4.0f, 3.0f), Image.TrimType.Circumscribed, true, android.graphics.Color.GRAY),
        placeHolderUri = Uri.parse("http://cdn.example/image.jpg"),
        isLoaded = false,
        isLoading = false,
        isError = true,
        playerScreen = { VideoContentForPreview() },
        onReload = {},
    )
}

/**
 * The error overlay shows over the visible video layer, and the placeholder is hidden because
 * isLoaded is true.
 */
@Preview
@Composable
private fun PreviewAtomVideoLoadedError() {
    AtomVideoContent(
        modifier = Modifier.size(400.dp, 300.dp),
        placeHolderAppearance = Image(0.3f, Ratio(4.0f, 3.0f), Image.TrimType.Circumscribed, true, android.graphics.Color.GRAY),
        placeHolderUri = Uri.parse("http://cdn.example/image.jpg"),
        isLoaded = true,
        isLoading = false,
        isError = true,
        playerScreen = { VideoContentForPreview() },
        onReload = {},
    )
}

/**
 * Public composable that runs the private VideoContentForPreview with the given BoxScope as its
 * receiver.
 */
@Composable
fun `_access$VideoContentForPreview`(scope: BoxScope) = with(scope) { VideoContentForPreview() }

/**
 * Public composable that calls the private PreviewAtomVideoUnloaded and returns its result.
 */
@Composable
fun `_access$PreviewAtomVideoUnloaded`() = PreviewAtomVideoUnloaded()

/**
 * Public composable that calls the private PreviewAtomVideoLoadedLoadingProgress.
 */
@Composable
fun `_access$PreviewAtomVideoLoadedLoadingProgress`() = PreviewAtomVideoLoadedLoadingProgress()

/**
 * Public composable that calls the private PreviewAtomVideoUnloadedLodingProgress.
 */
@Composable
fun `_access$PreviewAtomVideoUnloadedLodingProgress`() = PreviewAtomVideoUnloadedLodingProgress()

/**
 * Public composable that calls the private PreviewAtomVideoUnloadedError.
 */
@Composable
fun `_access$PreviewAtomVideoUnloadedError`() = PreviewAtomVideoUnloadedError()
