/*
 * Carries VideoPlayer's player state and pool, and on disposal hands the stored ExoPlayer back to
 * the pool.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.video

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import li.yapp.sdk.features.atom.presentation.view.builder.util.ExoPlayerInstancePool

class VideoPlayerRememberExoPlayerInvokeInlinedOnDisposeClosure2x1(
    val state: MutableState<ExoPlayer?>,
    val pool: ExoPlayerInstancePool,
) : DisposableEffectResult {
    override fun dispose() {
        // The state is read at disposal, not at creation, so a player stored after the effect
        // started is still released; a null value releases nothing.
        state.value?.let(pool::release)
    }
}
