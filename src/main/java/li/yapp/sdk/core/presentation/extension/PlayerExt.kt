/*
 * Runs a callback once, the next time the player changes into the ready state. The listener
 * removes itself on firing, and the returned disposable removes it early if that state never
 * comes.
 */
package li.yapp.sdk.core.presentation.extension

import androidx.media3.common.Player

fun Player.doOnPlaybackStateReady(onPlaybackStateReady: () -> Unit): DoOnPlaybackStateReadyDisposable {
    val listener = object: Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState == Player.STATE_READY) {
                // Removing the listener before the callback runs keeps it one-shot, even if the
                // callback changes the player's state.
                this@doOnPlaybackStateReady.removeListener(this)
                onPlaybackStateReady()
            }
        }
    }
    this@doOnPlaybackStateReady.addListener(listener)
    return object: DoOnPlaybackStateReadyDisposable {
        override fun dispose() {
            this@doOnPlaybackStateReady.removeListener(listener)
        }
    }
}
