/*
 * Reacts to three player events only; every other playback state change, such as buffering or
 * ready, is ignored.
 */
package li.yapp.sdk.features.point2.presentation.view

import android.view.View
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

/**
 * Listener of the card's background video: the player view is shown once the first frame is
 * drawn, and a video that ends or fails is released, so the background images show again.
 */
class PlayerEndedCallback(
    private val fragment: YLPointCardFragment,
) : Player.Listener {
    override fun onRenderedFirstFrame() {
        // binding is null once the fragment's view is gone, and the ?. chain then skips the
        // change.
        fragment.binding?.backgroundPlayer?.visibility = View.VISIBLE
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_ENDED) {
            fragment.releasePlayer()
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        fragment.releasePlayer()
    }
}
