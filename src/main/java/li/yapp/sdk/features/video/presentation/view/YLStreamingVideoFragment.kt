/*
 * Creates an ExoPlayer in onStart and releases it in onStop, so a player only exists while the
 * fragment is started. The position and playWhenReady fields carry playback across those cycles.
 * releasePlayer writes them, initializePlayer reads them, and onSaveInstanceState copies them into
 * the bundle that onCreate reads back on recreation. The view fields live from onCreateView to
 * onDestroyView, and the player listener only touches them through null-safe calls.
 */
package li.yapp.sdk.features.video.presentation.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import li.yapp.sdk.R
import li.yapp.sdk.support.YLExoPlayer

/**
 * Plays one video stream (HLS or MP4) full screen with the player's own controls. The position and
 * the play state are kept while the screen is stopped or recreated.
 */
class YLStreamingVideoFragment : Fragment() {

    companion object {
        private const val ARGS_URL = "ARGS_URL"
        private const val ARGS_AUTO_START = "ARGS_AUTO_START"
        private const val STATE_POSITION = "STATE_POSITION"
        private const val STATE_PLAY_WHEN_READY = "STATE_PLAY_WHEN_READY"
        private const val MIME_TYPE_HLS = "application/x-mpegURL"
        private const val MIME_TYPE_MP4 = "video/mp4"

        /**
         * autoStart is read only when there is no saved state; the url is read each time a player
         * is created.
         */
        fun newInstance(url: String, autoStart: Boolean) = YLStreamingVideoFragment().apply {
            arguments = Bundle().apply {
                putString(ARGS_URL, url)
                putBoolean(ARGS_AUTO_START, autoStart)
            }
        }
    }

    private var playerView: PlayerView? = null
    private var progressBar: ProgressBar? = null
    private var player: ExoPlayer? = null
    private var position = 0L
    private var playWhenReady = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over the arguments. On first creation the position is 0 ms, and
        // playback starts on its own only if autoStart was true.
        position = savedInstanceState?.getLong(STATE_POSITION) ?: 0L
        playWhenReady = savedInstanceState?.getBoolean(STATE_PLAY_WHEN_READY)
            ?: (arguments?.getBoolean(ARGS_AUTO_START) ?: false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_streaming_video, container, false)
        playerView = view.findViewById(R.id.player_view)
        progressBar = view.findViewById(R.id.progress_bar)
        return view
    }

    override fun onStart() {
        super.onStart()
        initializePlayer()
    }

    override fun onStop() {
        releasePlayer()
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        playerView = null
        progressBar = null
    }

    /**
     * A live player's values are read first. If the player was already released in onStop, the
     * values that releasePlayer stored are saved instead.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        player?.let {
            position = it.currentPosition
            playWhenReady = it.playWhenReady
        }
        outState.putLong(STATE_POSITION, position)
        outState.putBoolean(STATE_PLAY_WHEN_READY, playWhenReady)
    }

    private fun initializePlayer() {
        val context = context ?: return
        val url = arguments?.getString(ARGS_URL)
        // Keeps a second onStart from building another player while one exists. With no url, no
        // player is ever created or attached.
        if (player != null || url.isNullOrEmpty()) return
        val uri = Uri.parse(url)
        // The link gives no type, so a playlist path means HLS and anything else is played as MP4.
        val type = if (uri.path?.endsWith(".m3u8", ignoreCase = true) == true) MIME_TYPE_HLS else MIME_TYPE_MP4
        val exoPlayer = ExoPlayer.Builder(context).build()
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // The spinner shows in the buffering and idle states and hides in the ready and
                // ended states.
                progressBar?.visibility =
                    if (playbackState == Player.STATE_BUFFERING || playbackState == Player.STATE_IDLE) View.VISIBLE
                    else View.GONE
            }

            override fun onPlayerError(error: PlaybackException) {
                progressBar?.visibility = View.GONE
                // The toast needs an attached activity; after detaching, only the spinner is
                // hidden.
                activity?.let {
                    Toast.makeText(it, R.string.video_play_error, Toast.LENGTH_LONG).show()
                }
            }
        })
        exoPlayer.setMediaSource(YLExoPlayer.createMediaSource(context, uri, type))
        // Seeking before prepare makes loading start at the restored position: 0 ms on first
        // start, or the value stored by the last releasePlayer.
        exoPlayer.seekTo(position)
        exoPlayer.playWhenReady = playWhenReady
        exoPlayer.prepare()
        // The player is kept even when the view is already gone, and onStop releases it either
        // way.
        playerView?.player = exoPlayer
        player = exoPlayer
    }

    private fun releasePlayer() {
        val exoPlayer = player ?: return
        // Reading the position and play state before release is what lets the next onStart resume
        // where playback stopped.
        position = exoPlayer.currentPosition
        playWhenReady = exoPlayer.playWhenReady
        playerView?.player = null
        exoPlayer.release()
        player = null
    }
}
