/*
 * Plays a list of tracks in the background through one ExoPlayer behind a MediaSessionCompat. A
 * screen first stores a list under an id with setMusic, then a media browser subscribes to that
 * id, and onLoadChildren takes the list and prepares a track paused. Session callbacks (play,
 * pause, skip, seek, speed and the fade-out custom actions) drive the player. Player events come
 * back as playback states posted to the session, and the session's own controller callback then
 * redraws the foreground notification. Timed work runs through a handler on the main looper, and
 * the companion's list map is the only state guarded by a lock.
 */
package li.yapp.sdk.features.music

import android.animation.ValueAnimator
import android.app.Service
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.media.MediaBrowserServiceCompat
import androidx.media.session.MediaButtonReceiver
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.bumptech.glide.Glide
import li.yapp.sdk.R
import li.yapp.sdk.support.YLExoPlayer

/**
 * Background music player. The screen hands the track list over with [setMusic] and then
 * subscribes to the list id through a media browser; playback is driven through the session.
 */
class YLMusicService : MediaBrowserServiceCompat() {

    /**
     * One track: its metadata and the MIME type of its link, which picks progressive or HLS
     * loading.
     */
    class MediaMetaData(val metadata: MediaMetadataCompat, val type: String)

    companion object {
        private val TAG = YLMusicService::class.java.simpleName
        private const val ROOT_ID = "YLMusicServiceRoot"
        /**
         * Bundle key a subscriber puts in its subscription options to choose the starting track
         * index.
         */
        private const val SUBSCRIPTION_OPTION_MUSIC_INDEX = "SUBSCRIPTION_OPTION_MUSIC_INDEX"
        /**
         * Custom action names handled in onCustomAction; any other name is ignored.
         */
        private const val CUSTOM_ACTION_STOP_FADE_OUT = "CUSTOM_ACTION_STOP_FADE_OUT"
        private const val CUSTOM_ACTION_KILL_SERVICE = "CUSTOM_ACTION_KILL_SERVICE"
        private const val NOTIFICATION_CHANNEL_ID = "music"
        private const val NOTIFICATION_ID = 1
        /**
         * Milliseconds between position reports while playing.
         */
        private const val PROGRESS_INTERVAL = 500L
        /**
         * Fast forward and rewind move SEEK_STEP ms every SEEK_INTERVAL ms, so 1,000 ms of audio
         * passes per 100 ms, ten times normal speed.
         */
        private const val SEEK_STEP = 1000L
        private const val SEEK_INTERVAL = 100L
        private const val FADE_OUT_DURATION = 1000L

        // Track lists by list id; the list is stored before the browser subscribes to its id.
        private val musicLists = HashMap<String, List<MediaMetaData>>()

        /**
         * Replaces any list already stored under the same id. The call must come before the
         * subscription, otherwise onLoadChildren finds nothing and the subscriber gets a null
         * result.
         */
        fun setMusic(id: String, list: List<MediaMetaData>) {
            synchronized(musicLists) {
                musicLists[id] = list
            }
        }
    }

    /**
     * Null before onCreate and after onDestroy, so every use goes through a null check.
     */
    var mediaSession: MediaSessionCompat? = null
    private var player: ExoPlayer? = null
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Id of the loaded list. It is null until the first subscription finds a list, which also
     * keeps updateNotification from showing anything.
     */
    private var playlistId: String? = null
    private var playlist: List<MediaMetaData> = emptyList()
    /**
     * Index into playlist of the track last given to prepareTrack.
     */
    private var currentIndex = 0
    /**
     * Last requested speed. It is applied to each newly prepared track and reported with
     * STATE_PLAYING.
     */
    private var speed = 1f
    /**
     * 1 for forward, -1 for back, 0 when not seeking; it is multiplied by SEEK_STEP on each tick.
     */
    private var seekDirection = 0L
    /**
     * The playing flag and media id the notification was last built for.
     */
    private var notifiedKey: String? = null

    // Runs once the player reports ready, then falls back to doing nothing.
    private var onReadyAction: () -> Unit = EmptyAction

    /**
     * Held in a field so the player listener can call onStop on it directly at the end of the
     * list.
     */
    private val sessionCallback = MediaSessionCallback()

    /**
     * Keeps the notification in step with the session.
     */
    val mediaControllerCallback = object : MediaControllerCompat.Callback() {
        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            updateNotification()
        }

        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            updateNotification()
        }
    }

    /**
     * Re-posts STATE_PLAYING with a fresh position every PROGRESS_INTERVAL, and stops rescheduling
     * itself as soon as the player is no longer playing.
     */
    private val progressRunnable = object : Runnable {
        override fun run() {
            if (player?.isPlaying == true) {
                setPlaybackState(PlaybackStateCompat.STATE_PLAYING)
                handler.postDelayed(this, PROGRESS_INTERVAL)
            }
        }
    }

    // Moves the position one step per tick while fast forwarding or rewinding.
    private val seekRunnable = object : Runnable {
        override fun run() {
            val p = player ?: return
            if (seekDirection == 0L) return
            // A duration that isn't positive leaves only the lower bound. For example, rewinding
            // from 2,500 ms goes to 1,500, then 500, then 0, where it stays.
            val duration = p.duration.takeIf { it > 0 } ?: Long.MAX_VALUE
            p.seekTo((p.currentPosition + seekDirection * SEEK_STEP).coerceIn(0L, duration))
            setPlaybackState(
                if (seekDirection > 0) PlaybackStateCompat.STATE_FAST_FORWARDING
                else PlaybackStateCompat.STATE_REWINDING
            )
            // The loop goes on until stopSeeking clears the direction and removes the callback.
            handler.postDelayed(this, SEEK_INTERVAL)
        }
    }

    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_READY -> {
                    updateDuration()
                    // The action is cleared before it runs, so it fires once per prepare even if
                    // it causes another ready state.
                    val action = onReadyAction
                    onReadyAction = EmptyAction
                    action()
                }
                Player.STATE_ENDED -> {
                    // At the end of a track the next one starts; after the last, playback stops.
                    if (currentIndex < playlist.size - 1) {
                        playTrack(currentIndex + 1)
                    } else {
                        // onStop stops the player, rewinds to 0 and reports STOPPED, so a later
                        // play prepares the current track again.
                        sessionCallback.onStop()
                    }
                }
                else -> {}
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            // The loop is removed first, so repeated true events never leave two progress loops
            // running.
            handler.removeCallbacks(progressRunnable)
            if (isPlaying) {
                handler.post(progressRunnable)
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            Log.w(TAG, "onPlayerError", error)
            setPlaybackState(PlaybackStateCompat.STATE_ERROR)
        }
    }

    override fun onCreate() {
        super.onCreate()
        val session = MediaSessionCompat(this, TAG).apply {
            setCallback(sessionCallback)
            setPlaybackState(buildPlaybackState(PlaybackStateCompat.STATE_NONE, 0L))
            // The session activity opens the app's launch screen. FLAG_IMMUTABLE is required for
            // pending intents on newer Android versions.
            packageManager.getLaunchIntentForPackage(packageName)?.let { launch ->
                setSessionActivity(
                    PendingIntent.getActivity(
                        this@YLMusicService, 0, launch,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                )
            }
            isActive = true
        }
        mediaSession = session
        // Browsers connecting to the service receive this token to build their controllers.
        sessionToken = session.sessionToken
        // Every state or metadata change set on the session from now on reaches
        // updateNotification.
        session.controller.registerCallback(mediaControllerCallback)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Media buttons from the notification arrive here.
        MediaButtonReceiver.handleIntent(mediaSession, intent)
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        // Pending progress and seek ticks are dropped before the player is released, so none of
        // them runs against a released player.
        handler.removeCallbacksAndMessages(null)
        mediaSession?.controller?.unregisterCallback(mediaControllerCallback)
        mediaSession?.run {
            isActive = false
            release()
        }
        mediaSession = null
        player?.release()
        player = null
        super.onDestroy()
    }

    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot? {
        // Only this app browses the service.
        if (clientPackageName != packageName) return null
        return BrowserRoot(ROOT_ID, null)
    }

    override fun onLoadChildren(parentId: String, result: Result<List<MediaBrowserCompat.MediaItem>>) {
        // Subscriptions without options use an empty bundle, so the starting index defaults to 0.
        onLoadChildren(parentId, result, Bundle())
    }

    /**
     * Subscribing to a list id loads that list; the option picks the track to start from. A list
     * that is already loaded keeps its current track and playback.
     */
    override fun onLoadChildren(
        parentId: String,
        result: Result<List<MediaBrowserCompat.MediaItem>>,
        options: Bundle
    ) {
        // Read under the same lock that setMusic writes with.
        val list = synchronized(musicLists) { musicLists[parentId] }
        if (list == null) {
            result.sendResult(null)
            return
        }
        // A new id, or the same id with a list of another length, counts as a new list. For
        // example, resubscribing to the same 10 tracks keeps the current track, while 11 tracks
        // restart at the option's index. An index of 12 for 10 tracks falls back to 0.
        if (parentId != playlistId || list.size != playlist.size) {
            playlistId = parentId
            playlist = list
            val index = options.getInt(SUBSCRIPTION_OPTION_MUSIC_INDEX, 0)
            prepareTrack(if (index in list.indices) index else 0, false)
        } else {
            // Same id and size: the entries are swapped in, and the current index and playback are
            // left as they are.
            playlist = list
        }
        result.sendResult(list.map {
            MediaBrowserCompat.MediaItem(it.metadata.description, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE)
        })
    }

    /**
     * Created on first use with the listener attached once. Later calls reuse the same instance
     * until onDestroy.
     */
    private fun obtainPlayer(): ExoPlayer =
        player ?: ExoPlayer.Builder(this).build().also {
            it.addListener(playerListener)
            player = it
        }

    /**
     * Loads a track without starting it; the session shows its metadata at once.
     */
    private fun prepareTrack(index: Int, playWhenReady: Boolean) {
        // An index outside the list is ignored and leaves currentIndex unchanged.
        val track = playlist.getOrNull(index) ?: return
        currentIndex = index
        mediaSession?.setMetadata(track.metadata)
        val url = track.metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI)
        val p = obtainPlayer()
        // A track without a link still shows its metadata, but the player is stopped and the state
        // becomes STOPPED.
        if (url.isNullOrEmpty()) {
            p.stop()
            setPlaybackState(PlaybackStateCompat.STATE_STOPPED)
            return
        }
        p.setMediaSource(
            YLExoPlayer.createMediaSource(
                this, Uri.parse(url), track.type, YLExoPlayer.Companion.VideoType.Music
            )
        )
        // The stored speed is applied to each new track.
        p.setPlaybackSpeed(speed)
        p.playWhenReady = playWhenReady
        p.prepare()
        // BUFFERING is reported while a started track loads; the ready state then runs
        // onReadyAction.
        setPlaybackState(if (playWhenReady) PlaybackStateCompat.STATE_BUFFERING else PlaybackStateCompat.STATE_PAUSED)
    }

    /**
     * Starts a track from its beginning and reports it as playing once it is ready.
     */
    private fun playTrack(index: Int) {
        // The service is started before the track is prepared, so playback survives the screen
        // unbinding.
        startSelf()
        // Installed before prepare, so the coming ready state finds it.
        onReadyAction = PlaybackPositionAction(this, speed)
        prepareTrack(index, true)
    }

    private fun startSelf() {
        // A started service outlives the screen unbinding from it, so playback goes on.
        try {
            startService(Intent(this, YLMusicService::class.java))
        } catch (e: IllegalStateException) {
            Log.w(TAG, "startService", e)
        }
    }

    // Adds the duration to the metadata once the player knows it.
    private fun updateDuration() {
        val track = playlist.getOrNull(currentIndex) ?: return
        val duration = player?.duration ?: return
        // A duration that isn't positive is still unknown, so the metadata is left without one.
        if (duration <= 0) return
        // Built from the track's stored metadata, so the entry in the list never gains the
        // duration.
        mediaSession?.setMetadata(
            MediaMetadataCompat.Builder(track.metadata)
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration)
                .build()
        )
    }

    /**
     * Every supported action is always advertised. The speed is reported only with STATE_PLAYING
     * and is 0 otherwise, so controllers don't move the position forward while paused or
     * buffering.
     */
    private fun buildPlaybackState(state: Int, position: Long): PlaybackStateCompat =
        PlaybackStateCompat.Builder()
            .setActions(
                PlaybackStateCompat.ACTION_STOP or
                PlaybackStateCompat.ACTION_PAUSE or
                PlaybackStateCompat.ACTION_PLAY or
                PlaybackStateCompat.ACTION_REWIND or
                PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or
                PlaybackStateCompat.ACTION_SKIP_TO_NEXT or
                PlaybackStateCompat.ACTION_FAST_FORWARD or
                PlaybackStateCompat.ACTION_SEEK_TO or
                PlaybackStateCompat.ACTION_PLAY_PAUSE or
                PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID or
                PlaybackStateCompat.ACTION_SET_PLAYBACK_SPEED
            )
            .setState(state, position, if (state == PlaybackStateCompat.STATE_PLAYING) speed else 0f)
            .build()

    private fun setPlaybackState(state: Int) {
        // The position is 0 before any player exists.
        mediaSession?.setPlaybackState(buildPlaybackState(state, player?.currentPosition ?: 0L))
    }

    private fun stopSeeking() {
        seekDirection = 0L
        handler.removeCallbacks(seekRunnable)
    }

    private fun startSeeking(direction: Long) {
        // An existing loop is stopped first, so switching from forward to rewind never leaves two
        // loops running.
        stopSeeking()
        seekDirection = direction
        handler.post(seekRunnable)
    }

    /**
     * Fades the volume out, then stops.
     */
    private fun stopFadeOut() {
        fadeOut(StopFadeOutListener(sessionCallback))
    }

    /**
     * Fades the volume out, then stops and ends the service.
     */
    private fun stopFadeOutAndKill() {
        fadeOut(StopAndKillListener(sessionCallback, this))
    }

    private fun fadeOut(listener: android.animation.Animator.AnimatorListener) {
        val p = player
        // With nothing playing, the listener's end is called at once with an unused animator, so
        // the stop happens without a fade.
        if (p == null || !p.isPlaying) {
            listener.onAnimationEnd(ValueAnimator())
            return
        }
        // Animates from the current volume down to 0, for example from 1.0 to 0 over 1,000 ms.
        // onPlay, onStop and onPlayFromMediaId set the volume back to 1.
        ValueAnimator.ofFloat(p.volume, 0f).apply {
            duration = FADE_OUT_DURATION
            addUpdateListener { player?.volume = it.animatedValue as Float }
            addListener(listener)
            start()
        }
    }

    private fun createNotificationChannel() {
        // Notification channels exist only from Android O onward. The channel is created once, and
        // later calls find it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (manager.getNotificationChannel(NOTIFICATION_CHANNEL_ID) == null) {
                manager.createNotificationChannel(
                    NotificationChannel(
                        NOTIFICATION_CHANNEL_ID,
                        getString(R.string.music_notification_channel_name),
                        NotificationManager.IMPORTANCE_LOW
                    )
                )
            }
        }
    }

    /**
     * Shows the player notification for the current track while a track is playing or paused;
     * the artwork is loaded into it when ready.
     */
    private fun updateNotification() {
        val session = mediaSession ?: return
        val controller = session.controller
        // Nothing is shown without a state or metadata, for NONE or ERROR, or when nothing is
        // playing and no list has been loaded.
        val state = controller.playbackState?.state ?: return
        val metadata = controller.metadata ?: return
        if (state == PlaybackStateCompat.STATE_NONE || state == PlaybackStateCompat.STATE_ERROR) return
        if (player?.isPlaying != true && playlistId == null) return
        createNotificationChannel()
        val playing = state == PlaybackStateCompat.STATE_PLAYING
        val description = metadata.description
        val builder = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
            .setContentTitle(description.title)
            .setContentText(metadata.getString(MediaMetadataCompat.METADATA_KEY_ARTIST))
            .setContentIntent(controller.sessionActivity)
            .setSmallIcon(R.drawable.ico_play)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setOnlyAlertOnce(true)
            .setDeleteIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_STOP))
            .addAction(
                R.drawable.ico_prev, getString(R.string.music_notification_previous),
                MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS)
            )
            .addAction(
                if (playing) R.drawable.ico_stop else R.drawable.ico_play,
                getString(if (playing) R.string.music_notification_pause else R.string.music_notification_play),
                MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_PLAY_PAUSE)
            )
            .addAction(
                R.drawable.ico_skip, getString(R.string.music_notification_next),
                MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_SKIP_TO_NEXT)
            )
            .setStyle(
                androidx.media.app.NotificationCompat.MediaStyle()
                    .setMediaSession(session.sessionToken)
                    .setShowActionsInCompactView(0, 1, 2)
            )
        // Progress ticks re-post the state every half second; the notification changes only with
        // the kind of state or the track.
        val key = "$playing:${description.mediaId}"
        // For example, pausing changes the key from "true:<id>" to "false:<id>", which redraws the
        // notification, while progress re-posts keep the same key and return here.
        if (key == notifiedKey) return
        notifiedKey = key
        // When not playing, the service leaves the foreground but the notification stays, so
        // paused playback can still be resumed from it.
        startForeground(NOTIFICATION_ID, builder.build())
        if (!playing) {
            stopForeground(Service.STOP_FOREGROUND_DETACH)
        }
        // ART_URI is preferred; ALBUM_ART_URI is used when ART_URI is missing or empty.
        val artwork = metadata.getString(MediaMetadataCompat.METADATA_KEY_ART_URI)
            ?.takeIf { it.isNotEmpty() }
            ?: metadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI)
        if (!artwork.isNullOrEmpty()) {
            Glide.with(applicationContext).asBitmap().load(artwork)
                .into(NotificationArtworkTarget(builder, this, controller))
        }
    }

    /**
     * Every command other than seeking, fast forward, rewind, speed and the custom actions first
     * ends any running seek loop.
     */
    inner class MediaSessionCallback : MediaSessionCompat.Callback() {
        override fun onPlay() {
            stopSeeking()
            // Does nothing until a player exists, which happens once a subscription has prepared a
            // track.
            val p = player ?: return
            if (playlist.isEmpty()) return
            startSelf()
            // The volume is set back to full in case a fade-out left it low.
            player?.volume = 1f
            // After a stop or the end of a track, the player is idle or ended and play() alone
            // would not restart it, so the current track is prepared again.
            if (p.playbackState == Player.STATE_IDLE || p.playbackState == Player.STATE_ENDED) {
                playTrack(currentIndex)
                return
            }
            p.play()
            setPlaybackState(PlaybackStateCompat.STATE_PLAYING)
        }

        override fun onPause() {
            stopSeeking()
            player?.pause()
            setPlaybackState(PlaybackStateCompat.STATE_PAUSED)
        }

        override fun onStop() {
            stopSeeking()
            player?.let {
                it.stop()
                it.volume = 1f
                // Rewinding here means the next play starts the track from its beginning.
                it.seekTo(0L)
            }
            setPlaybackState(PlaybackStateCompat.STATE_STOPPED)
        }

        override fun onSkipToNext() {
            stopSeeking()
            if (playlist.isEmpty()) return
            // Wraps around at the end. For example, with 5 tracks, index 4 goes to 0.
            playTrack(if (currentIndex < playlist.size - 1) currentIndex + 1 else 0)
        }

        override fun onSkipToPrevious() {
            stopSeeking()
            if (playlist.isEmpty()) return
            // A track played for more than three seconds starts again instead.
            val position = player?.currentPosition ?: 0L
            if (position > 3000L) {
                playTrack(currentIndex)
            } else {
                // Wraps around at the start. For example, with 5 tracks, index 0 goes to 4.
                playTrack(if (currentIndex > 0) currentIndex - 1 else playlist.size - 1)
            }
        }

        override fun onSeekTo(pos: Long) {
            val p = player ?: return
            p.seekTo(pos)
            // The state follows whether the player is actually playing after the seek.
            setPlaybackState(if (p.isPlaying) PlaybackStateCompat.STATE_PLAYING else PlaybackStateCompat.STATE_PAUSED)
        }

        override fun onFastForward() {
            startSeeking(1L)
        }

        override fun onRewind() {
            startSeeking(-1L)
        }

        override fun onPlayFromMediaId(mediaId: String?, extras: Bundle?) {
            stopSeeking()
            // Matched against each track's METADATA_KEY_MEDIA_ID; an unknown id does nothing.
            val index = playlist.indexOfFirst {
                it.metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) == mediaId
            }
            if (index < 0) return
            player?.volume = 1f
            playTrack(index)
        }

        override fun onSetPlaybackSpeed(newSpeed: Float) {
            // Stored even without a player, so the next prepared track picks it up.
            speed = newSpeed
            val p = player ?: return
            p.setPlaybackSpeed(newSpeed)
            if (p.isPlaying) {
                // Posted again so controllers get the new speed with the playing state.
                setPlaybackState(PlaybackStateCompat.STATE_PLAYING)
            }
        }

        override fun onCustomAction(action: String?, extras: Bundle?) {
            when (action) {
                CUSTOM_ACTION_STOP_FADE_OUT -> stopFadeOut()
                CUSTOM_ACTION_KILL_SERVICE -> stopFadeOutAndKill()
            }
        }
    }
}
