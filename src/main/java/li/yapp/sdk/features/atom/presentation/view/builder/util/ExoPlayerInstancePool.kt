/*
 * Reuses ExoPlayer instances through a pool keyed by the application context, instead of building
 * a new player each time. getMediaPlayer and retain pop a pooled player or build one on
 * Dispatchers.Default. retain also attaches an HLS media source on the main thread. release stops
 * a player and pushes it back for the next caller.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.util

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.util.ObjectRelatedWeakQueue
import li.yapp.sdk.support.YLExoPlayer

class ExoPlayerInstancePool(private val appContext: Context) {

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * The queue's callback releases a player by posting to the main looper, so release runs on the
     * main thread whatever thread invokes the callback.
     */
    private val playerPool = ObjectRelatedWeakQueue<Context, ExoPlayer> { exoPlayer ->
        mainHandler.post { exoPlayer.release() }
    }

    private fun createExoPlayer(): ExoPlayer? {
        return try {
            ExoPlayer
                .Builder(appContext, DefaultRenderersFactory(appContext))
                .setTrackSelector(DefaultTrackSelector(appContext))
                .setLoadControl(DefaultLoadControl())
                .build()
        } catch (e: Exception) {
            // Any build failure becomes null, so both getMediaPlayer and retain can return null.
            null
        }
    }

    fun release(exoPlayer: ExoPlayer) {
        // The player is stopped before pooling, so a reused player is not still playing when it is
        // handed out again.
        exoPlayer.stop()
        playerPool.push(appContext, exoPlayer)
    }

    // A player with no media yet, for callers that set their own media item.
    suspend fun getMediaPlayer(): ExoPlayer? = withContext(Dispatchers.Default) {
        playerPool.pop(appContext) ?: createExoPlayer()
    }

    suspend fun retain(uri: Uri): ExoPlayer? = withContext(Dispatchers.Default) {
        // Returns null only when the pool is empty and building a new player fails.
        val player = playerPool.pop(appContext) ?: createExoPlayer() ?: return@withContext null

        // MediaSourceの作成はバックグランドスレッドで行い、設定はメインスレッドで行う
        val mediaSource = YLExoPlayer.createMediaSource(
            appContext,
            uri,
            "application/vnd.apple.mpegurl",
            YLExoPlayer.Companion.VideoType.EmbedVideo
        )

        // Only the setMediaSource call moves to the main thread; the player is then returned from
        // the Default context.
        withContext(Dispatchers.Main) {
            player.setMediaSource(mediaSource)
        }

        return@withContext player
    }
}
