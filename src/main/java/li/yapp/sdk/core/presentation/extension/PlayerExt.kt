package li.yapp.sdk.core.presentation.extension

import b4.i0_2

/**
 * Registers a one-shot listener; the returned disposable removes it if READY never arrives, and
 * calling dispose after it fired is harmless.
 */
fun i0_2.doOnPlaybackStateReady(onPlaybackStateReady: () -> Unit): DoOnPlaybackStateReadyDisposable {
    val listener = object: i0_2.c_2 {
        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState == i0_2.STATE_READY) {
                // Removes itself before running the callback, so a later READY transition does not
                // call it again.
                this@doOnPlaybackStateReady.K(this)
                onPlaybackStateReady()
            }
        }
    }
    this@doOnPlaybackStateReady.o(listener)
    return object: DoOnPlaybackStateReadyDisposable {
        override fun dispose() {
            this@doOnPlaybackStateReady.K(listener)
        }
    }
}
