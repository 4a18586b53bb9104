/*
 * Renders one video block inside a styled, optionally clickable container, showing either a live
 * video or a placeholder image. A player is taken from a shared pool for the blueprint's video
 * URI, muted, and kept in remembered state. When the blueprint changes or the item leaves
 * composition, the player is handed back to the pool and dropped from the block's mediator. While
 * a player is present, its on-screen visibility and the surrounding scroll state are both
 * forwarded to helpers built around that mediator.
 */
@file:JvmName("VideoItemAKt")

package li.yapp.sdk.features.atom.presentation.view.composable.layout.item

import android.net.Uri
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.media3.exoplayer.ExoPlayer
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.VideoItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.util.ExoPlayerInstancePool
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.AtomVideo
import li.yapp.sdk.features.atom.presentation.view.composable.AtomVideoPlaceHolder
import li.yapp.sdk.features.atom.presentation.view.composable.util.LocalScrollState
import li.yapp.sdk.features.atom.presentation.view.composable.util.VideoPlayerMediator
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

@Composable
public fun VideoItemA(
    modifier: Modifier,
    blueprint: VideoItemAViewBlueprint,
    exoPlayerInstancePool: ExoPlayerInstancePool,
    atomInterface: AtomInterface
) {
    // The mediator is looked up for the block on every recomposition, and its play type is
    // overwritten each time from the current appearance.
    val videoPlayerMediator = VideoPlayerMediator.instanceForBlock(blueprint.block).also {
        it.videoPlayType = blueprint.appearance.videoPlayType
    }
    // Holds the retained player across recompositions; null means the placeholder branch renders.
    val exoPlayer = remember {
        mutableStateOf<ExoPlayer?>(null)
    }

    LaunchedEffect(blueprint) {
        // For Uri.EMPTY the state is cleared, so nothing is taken from the pool and only the
        // placeholder shows.
        if (blueprint.videoUri == Uri.EMPTY) {
            exoPlayer.value = null
            return@LaunchedEffect
        }

        val retainedPlayer = exoPlayerInstancePool.retain(blueprint.videoUri)
        // The pool may return null, which leaves the placeholder visible; a returned player always
        // starts muted.
        retainedPlayer?.volume = 0f
        exoPlayer.value = retainedPlayer
    }

    // Keyed on the same blueprint as the loading effect, so a blueprint change releases the player
    // still held in state before a new one is retained.
    DisposableEffect(blueprint) {
        onDispose {
            exoPlayer.value?.also { currentPlayer ->
                exoPlayerInstancePool.release(currentPlayer)
                videoPlayerMediator.removePlayer(currentPlayer)
            }
        }
    }


    AtomContainer(
        modifier =  modifier,
        background =  blueprint.appearance.background,
        backgroundImageAlignment =  VerticalAlignment.Top,
        border =  blueprint.appearance.border,
        padding =  RectDp.EMPTY,
        margin =  blueprint.appearance.padding,
        cornerRadius =  blueprint.appearance.cornerRadius,
        elevation =  blueprint.appearance.elevation,
        onClick = if (blueprint.action != Action.EMPTY) {
            {
                atomInterface.event(AtomInterface.Event.LinkAction(blueprint.action, blueprint.eventTracking))
            }
        } else {
            // Null leaves the container without a click handler when there is no action.
            null
        },
        content =  {
            // Recreate the content whenever the retained player instance changes
            key(exoPlayer.value) {
                // Read once so both branches work on one stable value.
                val player = exoPlayer.value

                if (player != null) {
                    AtomVideo(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(blueprint.appearance.videoAspectRatio.widthRatio)
                            .onActiveChanged { isActive ->
                                PlayerVisibilityHandler(videoPlayerMediator, blueprint, player).invoke(isActive)
                            },
                        player = player,
                        placeHolderAppearance = blueprint.appearance.placeholder,
                        placeHolderUri = blueprint.placeholderImageUri
                    )

                    // Reading the composition local recomposes this item whenever scrolling starts
                    // or stops, and the effect below restarts for each new value.
                    val isScrolling = LocalScrollState.current.isScrollInProgress
                    LaunchedEffect(isScrolling) {
                        PlayWhenReadyToggle(videoPlayerMediator, isScrolling, null).invokeSuspend(Unit)
                    }
                } else {
                    AtomVideoPlaceHolder(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(blueprint.appearance.videoAspectRatio.widthRatio),
                        placeholder = blueprint.appearance.placeholder,
                        placeholderImageUri = blueprint.placeholderImageUri,
                    )
                }
            }
        }
    )
}

// Notifies the callback whenever the element becomes visible on screen or leaves it
private fun Modifier.onActiveChanged(onActiveChanged: (Boolean) -> Unit): Modifier = composed {
    // Starts as null so the first positioning always reports, e.g. a first layout of height 120
    // gives true, which differs from null.
    var isActive by remember { mutableStateOf<Boolean?>(null) }
    onGloballyPositioned { coordinates ->
        val active = coordinates.isAttached && coordinates.boundsInWindow().height > 0f
        // Only changes are reported, so repeated layouts with the same visibility do not call the
        // callback again.
        if (active != isActive) {
            isActive = active
            onActiveChanged(active)
        }
    }
}
