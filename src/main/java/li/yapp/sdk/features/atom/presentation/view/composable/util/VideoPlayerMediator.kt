/*
 * Views register their ExoPlayer under their item index. Every change of players, play type or the
 * playWhenReady flag runs update, which reapplies repeat mode, preparation and playWhenReady to
 * every player. instanceForBlock hands all views of one block the same mediator.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.util

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import java.util.TreeMap
import java.util.WeakHashMap
import li.yapp.sdk.features.atom.domain.entity.appearance.VideoAItemAppearance.VideoPlayType
import li.yapp.sdk.features.atom.domain.entity.block.Block

/**
 * Coordinates the video players of one block: it knows which of the block's players are on screen
 * (by item index) and decides, from the block's play type, which of them play. Playback pauses
 * while the page scrolls.
 */
class VideoPlayerMediator private constructor() {

    var videoPlayType: VideoPlayType = VideoPlayType.PLAY_ONE_ONCE
        set(value) {
            if (field != value) {
                field = value
                update()
            }
        }

    // Players on screen, ordered by their item index.
    private val players = TreeMap<Int, ExoPlayer>()

    private var playWhenReady = true

    // For the "one at a time" types: the index of the item whose video plays now.
    private var activeIndex: Int? = null

    /**
     * One listener serves all players. An ended video only matters in PLAY_ONE_SEQUENTIAL.
     */
    private val listener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState == Player.STATE_ENDED && videoPlayType == VideoPlayType.PLAY_ONE_SEQUENTIAL) {
                playNext()
            }
        }
    }

    fun addPlayer(index: Int, player: ExoPlayer) {
        // Removing by identity first keeps one entry per player, so a player that moves to another
        // index is not registered twice.
        players.entries.removeAll { it.value === player }
        players[index] = player
        player.addListener(listener)
        update()
    }

    fun removePlayer(player: ExoPlayer) {
        val removed = players.entries.removeAll { it.value === player }
        player.removeListener(listener)
        if (removed) {
            // A player that was never registered keeps its playWhenReady. A registered one is
            // paused as it leaves.
            player.playWhenReady = false
        }
        update()
    }

    fun setPlayWhenReady(playWhenReady: Boolean) {
        this.playWhenReady = playWhenReady
        update()
    }

    // In sequential mode the next item on screen takes over when a video ends, wrapping round to
    // the first one.
    private fun playNext() {
        val current = activeIndex ?: return
        // With items 0, 2 and 5 on screen, the video after 2 is 5, and the one after 5 wraps round
        // to 0.
        val next = players.higherKey(current) ?: players.firstKey()
        activeIndex = next
        players[next]?.seekTo(0)
        update()
    }

    private fun update() {
        if (players.isEmpty()) {
            activeIndex = null
            return
        }
        val playsAll = videoPlayType == VideoPlayType.PLAY_ALL_ONCE || videoPlayType == VideoPlayType.PLAY_ALL_REPEAT
        // If the active item has left the screen, the first item on screen takes over.
        val active = activeIndex?.takeIf { players.containsKey(it) } ?: players.firstKey()
        activeIndex = active
        players.forEach { (index, player) ->
            player.repeatMode = when (videoPlayType) {
                VideoPlayType.PLAY_ALL_REPEAT, VideoPlayType.PLAY_ONE_REPEAT -> Player.REPEAT_MODE_ONE
                else -> Player.REPEAT_MODE_OFF
            }
            // In PLAY_ONE_ONCE with items 1 and 3 and active item 1, only player 1 plays. In
            // PLAY_ALL_ONCE both play.
            val shouldPlay = playWhenReady && (playsAll || index == active)
            if (shouldPlay && player.playbackState == Player.STATE_IDLE) {
                player.prepare()
            }
            player.playWhenReady = shouldPlay
        }
    }

    companion object {
        private val instances = WeakHashMap<Block, VideoPlayerMediator>()

        /**
         * Mediators are held weakly by their Block. The lock makes lookup and creation a single
         * step when several views ask at once.
         */
        fun instanceForBlock(block: Block): VideoPlayerMediator = synchronized(instances) {
            instances.getOrPut(block) { VideoPlayerMediator() }
        }
    }
}
