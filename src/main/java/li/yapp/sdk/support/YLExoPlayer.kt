/*
 * Builds Media3 ExoPlayer instances for progressive or HLS media, either bound to a PlayerView or
 * rendering into a SurfaceTexture. Both loadVideo overloads go through createPlayer, which needs a
 * URL and a MIME type and returns null without them. createPlayer chooses the source through
 * createMediaSource. Every source reads through CacheDataSourceFactory, which shares one
 * SimpleCache per VideoType directory through CacheRegistry and fetches from the network or a
 * local URI on a miss. VideoType sets the cache folder, the volume and whether playback starts
 * automatically.
 */
package li.yapp.sdk.support

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.SurfaceTexture
import android.net.Uri
import android.view.Surface
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import java.io.File
import li.yapp.sdk.core.util.YLAPIUtil

@SuppressLint("UnsafeOptInUsageError")
class YLExoPlayer {
    companion object {
        const val TAG = "YLExoPlayer"

        /**
         * createPlayer passes volume to setVolume, and CacheDataSourceFactory turns
         * cacheDirectoryName into cacheDir/video/<name>.
         */
        enum class VideoType(
            val cacheDirectoryName: String, // キャッシュディレクトリ
            val volume: Float, // (0.0f - 1.0f)にボリュームを正規化
        ) {
            /**
             * This is the default type for createPlayer, so players made from a PlayerView start
             * muted.
             */
            EmbedVideo("video_cache", 0f),
            ARVideo("ar_video_cache", 1f), // AR機能用動画
            Music("music_cache", 1f), // 音楽ファイル用
            AuthVideo("login_video_cache", 0f), // ログイン画面用
            PointVideo("point_card_video_cache", 0f), // ポイントカード用
        }

        /**
         * PlayerViewとURLからプレイヤーの初期化をする。
         * 再生開始後の処理はonStarted, onEndedで受け取る。
         */
        fun loadVideo(
            playerView: PlayerView,
            url: String?,
            type: String?,
            isLoop: Boolean,
            onStarted: () -> Unit,
            onEnded: () -> Unit,
        ) {
            // The view stays transparent until onRenderedFirstFrame, and the old player is
            // released before it is replaced.
            playerView.alpha = 0.0f
            playerView.player?.release()
            playerView.player = null

            // If the context is null, the view is left hidden with no player attached.
            val context = playerView.context ?: return
            val exoPlayer = createPlayer(context, url, type, isLoop, object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    // Callbacks fire only while the attached player reports true from playWhenReady, so
                    // state changes alone do not trigger them.
                    if (playerView.player?.playWhenReady == true) {
                        // Only READY and ENDED are handled. READY can come again after a rebuffer,
                        // so onStarted may run more than once, and with REPEAT_MODE_ONE the ENDED
                        // state is not reached.
                        when (playbackState) {
                            Player.STATE_READY -> {
                                playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
                                onStarted()
                            }

                            Player.STATE_ENDED -> onEnded()
                        }
                    }
                }

                override fun onRenderedFirstFrame() {
                    // 初フレームが描画されたら、viewを表示する
                    playerView.alpha = 1.0f
                }
            }) ?: return

            playerView.useController = false
            playerView.player = exoPlayer
        }

        /**
         * textureViewとURLからプレイヤーの初期化をする。
         */
        fun loadVideo(
            context: Context,
            surfaceTexture: SurfaceTexture?,
            url: String?,
            type: String?,
            videoType: VideoType = VideoType.ARVideo,
            isLoop: Boolean = true,
        ): ExoPlayer? {
            surfaceTexture ?: return null

            // This overload defaults to ARVideo (volume 1) and to looping.
            return createPlayer(context, url, type, isLoop, videoType = videoType)?.apply {
                setVideoSurface(Surface(surfaceTexture))
            }
        }

        /**
         * ExoPlayerを作成する。
         */
        fun createPlayer(
            context: Context,
            url: String?,
            type: String?,
            isLoop: Boolean,
            listener: Player.Listener? = null,
            videoType: VideoType = VideoType.EmbedVideo,
            userAgent: String? = null,
        ): ExoPlayer? {
            // Both values are required because type picks the media source class below.
            if (url.isNullOrEmpty() || type.isNullOrEmpty()) return null
            val uri: Uri = Uri.parse(url)
            val mediaSource = createMediaSource(context, uri, type, videoType, userAgent)

            val renderersFactory = DefaultRenderersFactory(context)
            val trackSelector = DefaultTrackSelector(context)
            val loadControl = DefaultLoadControl()
            val exoPlayer = ExoPlayer.Builder(context, renderersFactory)
                .setTrackSelector(trackSelector)
                .setLoadControl(loadControl)
                .build()

            return exoPlayer.apply {
                setMediaSource(mediaSource)
                setRepeatMode(
                    if (isLoop) {
                        Player.REPEAT_MODE_ONE
                    } else {
                        Player.REPEAT_MODE_OFF
                    }
                )
                prepare()
                // Music players stay paused until the caller calls play. Every other type starts
                // as soon as it is ready.
                setPlayWhenReady(videoType != VideoType.Music)
                setVolume(videoType.volume)
                // READY and first-frame events come after the media loads, so a listener added
                // last still receives them.
                listener?.let { addListener(it) }
            }
        }

        fun createMediaSource(
            context: Context,
            uri: Uri,
            type: String,
            videoType: VideoType = VideoType.EmbedVideo,
            userAgent: String? = null,
        ): MediaSource {
            val dataSourceFactory = CacheDataSourceFactory(context, videoType, userAgent)
            // TODO エラーハンドリングを再生方式で調整
            return if (type == "video/mp4" || type.contains("audio") && type != "audio/x-mpegurl") {
                ProgressiveMediaSource.Factory(dataSourceFactory)
            } else {
                HlsMediaSource.Factory(dataSourceFactory)
                    .setLoadErrorHandlingPolicy(DefaultLoadErrorHandlingPolicy())
            }.run {
                createMediaSource(
                    MediaItem.Builder()
                        .setUri(uri)
                        .build()
                )
            }
        }
    }

    /**
     * Builds data sources that read through the shared cache for one VideoType, with network or
     * local reads as the fallback.
     */
    open class CacheDataSourceFactory(
        val context: Context,
        private val videoType: Companion.VideoType,
        userAgent: String? = null,
    ) : DataSource.Factory {
        private val upstreamFactory: DefaultDataSourceFactory

        init {
            // Here cache holds the user agent returned by YLAPIUtil and is used only when
            // userAgent is null.
            val cache = YLAPIUtil.getUserAgent(context)
            val bandwidthMeter = DefaultBandwidthMeter.Builder(context).build()
            val dataSourceFactory = DefaultHttpDataSource.Factory()
                .setUserAgent(userAgent ?: cache)
                .setTransferListener(bandwidthMeter)
            // DefaultDataSourceFactory reads file, asset and content URIs locally and hands
            // http(s) to the HTTP factory, which measures bandwidth as it transfers.
            upstreamFactory = DefaultDataSourceFactory(context, bandwidthMeter, dataSourceFactory)
        }

        override fun createDataSource(): DataSource {
            // A no-op evictor keeps all cached content, and nothing here deletes it.
            val evictor = NoOpCacheEvictor()
            // For ARVideo this resolves to <cacheDir>/video/ar_video_cache.
            val cacheDir = File(File(context.cacheDir, "video"), videoType.cacheDirectoryName)
            // 同じディレクトリに対するキャッシュは一つだけ作成する
            val exoCache = synchronized(CacheRegistry) {
                CacheRegistry.caches.getOrPut(cacheDir.canonicalPath) {
                    SimpleCache(cacheDir, evictor)
                }
            }

            // Each call wraps a fresh upstream source around the shared cache.
            return CacheDataSource(exoCache, upstreamFactory.createDataSource())
        }
    }

    /**
     * Process-wide map from canonical cache path to cache. Entries are never removed or released
     * here.
     */
    object CacheRegistry {
        val caches = mutableMapOf<String, SimpleCache>()
    }
}
