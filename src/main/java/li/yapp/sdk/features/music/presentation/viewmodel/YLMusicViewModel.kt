/*
 * Drives a music player screen by linking loaded track data to a background media service.
 * prepareMusic turns each cell into media metadata, registers the list with YLMusicService, and
 * then connects or subscribes through a media browser; on connection a media controller is created
 * and a subscription is made for the album id. Controller callbacks map metadata and playback
 * state changes onto each cell's observable play state, and push position, time text and duration
 * to the screen through CallBack. User actions are forwarded as transport controls and do nothing
 * until the controller exists. currentCell and lastState are shared by the UI handlers and those
 * callbacks.
 */
package li.yapp.sdk.features.music.presentation.viewmodel

import android.app.Application
import android.content.ComponentName
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import li.yapp.sdk.features.music.YLMusicService
import li.yapp.sdk.features.music.domain.model.YLMusicCell
import li.yapp.sdk.features.music.domain.model.YLMusicData
import li.yapp.sdk.features.music.domain.usecase.YLMusicUseCase
import kotlinx.coroutines.Dispatchers

class YLMusicViewModel(application: Application, internal val useCase: YLMusicUseCase) :
    AndroidViewModel(application) {


    companion object {
        private val TAG = YLMusicViewModel::class.java.simpleName
    }

    /**
     * Read by reloadData, which returns early while it is null, and by shouldTransitionPlayer.
     */
    var requestUrl: String? = null
    /**
     * Stays null until onConnected runs while musicData holds a value with an id. Every transport
     * call goes through a safe call, so before that it is a no-op.
     */
    private var mediaController: MediaControllerCompat? = null
    /**
     * The selected track. It is replaced both by user selection and by onMetadataChanged when the
     * service moves to another title.
     */
    var currentCell: YLMusicCell? = null
    /**
     * Play state remembered before a long-press seek or set by the play button. onLongClickTouchUp
     * uses it to decide between play and pause.
     */
    var lastState: YLMusicCell.PlayState? = null

    var callBack: CallBack? = null

    val musicData = MutableLiveData<YLMusicData>()

    val contentBackGroundColor = MutableLiveData<Int>()

    val progressVisibility = MutableLiveData<Int>()

    /**
     * Falls back to 0 when no cell is selected, so a first subscription asks for the first track.
     */
    val currentIndex: Int
        get() {
            val cell = currentCell
            if (cell != null) {
                return cell.index
            }
            return 0
        }

    /**
     * Lazy because serviceConnectionCallback is declared further down. Kotlin initializes
     * properties in declaration order, so building the browser eagerly would hand it a null
     * callback.
     */
    private val mediaBrowser: MediaBrowserCompat by lazy {
        MediaBrowserCompat(
            getApplication(),
            ComponentName(getApplication(), YLMusicService::class.java),
            serviceConnectionCallback,
            null
        )
    }

    /**
     * Null without a controller or metadata. MediaMetadataCompat.getLong gives 0 when the duration
     * key is absent.
     */
    val musicDuration: Long?
        get() {
            return mediaController?.metadata?.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)
        }

    private val serviceConnectionCallback =
        object : MediaBrowserCompat.ConnectionCallback() {
            override fun onConnected() {
                super.onConnected()
                // If musicData has no value or no id, the connection is left without a controller
                // or subscription.
                musicData.value?.id?.let { mediaId ->
                    mediaController =
                        MediaControllerCompat(
                            getApplication(),
                            mediaBrowser.sessionToken
                        ).apply {
                            this.registerCallback(
                                mediaControllerCallback
                            )
                        }
                    // The currently selected index travels with the subscription as an option
                    // under the bundle key.
                    mediaBrowser.subscribe(
                        mediaId,
                        Bundle().apply { putInt("SUBSCRIPTION_OPTION_MUSIC_INDEX", currentIndex) },
                        YLMusicViewModelServiceConnectionCallbackOnConnectedClosure1x1x3()
                    )
                }
            }
        }

    private val mediaControllerCallback = object : MediaControllerCompat.Callback() {
        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            super.onMetadataChanged(metadata)
            Log.d(TAG, "onMetadataChanged -> metadata -> $metadata")
            val musicData = musicData.value?.cells ?: return

            for (data in musicData) {
                if (data.title == metadata?.description?.title) {
                    val preIndex = currentIndex
                    // Runs only when the reported title differs from the selected one. The old
                    // cell becomes NotSelect and the new one becomes Play or Stop from the
                    // controller's state. For example, moving from index 2 to index 3 calls
                    // setNextCell(2, cell3).
                    if (data.title != currentCell?.title) {
                        currentCell?.playState?.value = YLMusicCell.PlayState.NotSelect
                        when (mediaController?.playbackState?.state) {
                            PlaybackStateCompat.STATE_PLAYING -> {
                                data.playState.value = YLMusicCell.PlayState.Play
                            }
                            else -> {
                                data.playState.value = YLMusicCell.PlayState.Stop
                            }
                        }
                        currentCell = data
                        callBack?.setNextCell(preIndex, data)
                    }
                    // The duration is re-sent on every matching metadata change, even when the
                    // track stays the same.
                    val duration = metadata!!.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)
                    callBack?.setDuration(duration)
                    // Only the first cell with a matching title is handled
                    return
                }
            }

        }

        override fun onPlaybackStateChanged(playbackState: PlaybackStateCompat?) {
            super.onPlaybackStateChanged(playbackState)
            Log.d(TAG, "onPlaybackStateChanged -> playbackState -> $playbackState")
            // The chosen state is written back to the current cell. Fast-forward, rewind and any
            // other state re-assign the cell's existing value, so only playing, paused and stopped
            // change it.
            currentCell?.playState?.value =
                when (playbackState?.state) {
                    PlaybackStateCompat.STATE_PLAYING -> {
                        mediaController?.metadata?.let {
                            val duration = it.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)
                            // Progress uses the position stored in the state snapshot, not a
                            // position extrapolated from elapsed time.
                            updateProgress(playbackState!!.position, duration)
                        }
                        YLMusicCell.PlayState.Play
                    }
                    PlaybackStateCompat.STATE_PAUSED -> {
                        mediaController?.metadata?.let {
                            val duration = it.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)
                            updateProgress(playbackState!!.position, duration)
                        }
                        YLMusicCell.PlayState.Stop
                    }
                    // Stopping does not refresh the progress display.
                    PlaybackStateCompat.STATE_STOPPED -> {
                        YLMusicCell.PlayState.Stop
                    }
                    PlaybackStateCompat.STATE_FAST_FORWARDING -> {
                        mediaController?.metadata?.let {
                            val duration = it.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)
                            updateProgress(playbackState!!.position, duration)
                        }
                        currentCell?.playState?.value
                    }
                    PlaybackStateCompat.STATE_REWINDING -> {
                        mediaController?.metadata?.let {
                            val duration = it.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)
                            updateProgress(playbackState!!.position, duration)
                        }
                        currentCell?.playState?.value
                    }
                    else -> {
                        currentCell?.playState?.value
                    }
                }
        }
    }

    // Hands the track list to the service, then connects or subscribes to it
    internal fun prepareMusic(data: YLMusicData) {
        // The cell title serves as both media id and title, which is why later playFromMediaId
        // calls pass cell.title. A missing link gives a null media URI and an empty type string.
        val list = ArrayList<YLMusicService.MediaMetaData>()
        for (cell in data.cells) {
            val metadata = MediaMetadataCompat.Builder().apply {
                putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, cell.title)
                putString(MediaMetadataCompat.METADATA_KEY_ARTIST, data.artistName)
                putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, data.albumImageUrl)
                putString(MediaMetadataCompat.METADATA_KEY_ART_URI, cell.imageUrl)
                putString(MediaMetadataCompat.METADATA_KEY_TITLE, cell.title)
                putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, cell.link?.href)
            }.build()
            list.add(YLMusicService.MediaMetaData(metadata, cell.link?.type ?: ""))
        }
        // The list is handed to the service before connect or subscribe is called.
        YLMusicService.setMusic(data.id, list)
        // On the first call, connecting leads to onConnected, which subscribes. Later calls reuse
        // the live connection and subscribe directly.
        if (!mediaBrowser.isConnected) {
            mediaBrowser.connect()
        } else {
            mediaBrowser.subscribe(
                data.id,
                Bundle().apply { putInt("SUBSCRIPTION_OPTION_MUSIC_INDEX", currentIndex) },
                YLMusicViewModelPrepareMusicClosure3()
            )
        }
    }

    /**
     * The fade-out action is sent before the callback is removed and the browser disconnects,
     * while the controller is still connected.
     */
    fun fadeoutStop() {
        mediaController?.transportControls?.sendCustomAction("CUSTOM_ACTION_STOP_FADE_OUT", null)
        mediaController?.unregisterCallback(mediaControllerCallback)
        mediaBrowser.disconnect()
    }

    fun onChangeSpeed(speed: Float) {
        mediaController?.transportControls?.setPlaybackSpeed(speed)
    }

    /**
     * Saves the state before seeking so that touch-up can restore it.
     */
    fun onFastForwardLongClickListener() {
        lastState = currentCell?.playState?.value
        mediaController?.transportControls?.fastForward()
    }

    fun onFastBackwardLongClickListener() {
        lastState = currentCell?.playState?.value
        mediaController?.transportControls?.rewind()
    }

    /**
     * Only a saved Play resumes playback. Stop, NotSelect or a null value all lead to pause.
     */
    fun onLongClickTouchUp() {
        if (lastState == YLMusicCell.PlayState.Play) mediaController?.transportControls?.play()
        else mediaController?.transportControls?.pause()
    }

    /**
     * The cell state is set at once, without waiting for the service's playback callback. Stop
     * switches to Play. If the session reports STATE_STOPPED, the track is started again by title;
     * otherwise playback resumes. Play and NotSelect both pause and become Stop.
     */
    fun onPlayButtonClick() {
        currentCell?.let {
            lastState = when (it.playState.value) {
                YLMusicCell.PlayState.Stop -> {
                    if (mediaController?.playbackState?.state == PlaybackStateCompat.STATE_STOPPED) {
                        mediaController?.transportControls?.playFromMediaId(it.title, null)
                    } else mediaController?.transportControls?.play()
                    YLMusicCell.PlayState.Play
                }
                else -> {
                    mediaController?.transportControls?.pause()
                    YLMusicCell.PlayState.Stop
                }
            }
            it.playState.value = lastState
        }
        // The screen is told about the current cell even when its state did not change.
        currentCell?.let { callBack?.setCurrentCell(it) }
    }

    fun onPrevButtonClick() {
        mediaController?.transportControls?.skipToPrevious()
    }

    /**
     * preIndex is captured before currentCell is replaced, so the screen receives the old
     * position. The cells are marked before playback is requested.
     */
    fun onSelectMusic(cell: YLMusicCell) {
        val preIndex = currentIndex
        currentCell?.playState?.value = YLMusicCell.PlayState.NotSelect
        cell.playState.value = YLMusicCell.PlayState.Play
        lastState = cell.playState.value
        currentCell = cell
        callBack?.setCurrentCells(preIndex, cell)
        mediaController?.transportControls?.playFromMediaId(cell.title, null)
    }

    fun onSkipButtonClick() {
        mediaController?.transportControls?.skipToNext()
    }

    /**
     * The reload runs as ReloadDataCoroutine on the IO dispatcher inside viewModelScope, so it is
     * cancelled when the view model is cleared.
     */
    fun reloadData(bool: Boolean) {
        val url = requestUrl ?: return
        viewModelScope.launch(Dispatchers.IO, block = ReloadDataCoroutine(this, url, bool))
    }

    fun setPosFromUser(pos: Int) {
        // The Int position is widened to Long for seekTo.
        mediaController?.transportControls?.seekTo(pos.toLong())
    }

    /**
     * True when the URL carries a non-empty fragment; for example, a URL ending in "#x" returns
     * true.
     */
    fun shouldTransitionPlayer() = !Uri.parse(requestUrl).fragment.isNullOrEmpty()

    /**
     * Asks the service to shut down before the callback is removed and the browser disconnects.
     */
    fun stopMusicService() {
        mediaController?.transportControls?.sendCustomAction("CUSTOM_ACTION_KILL_SERVICE", null)
        mediaController?.unregisterCallback(mediaControllerCallback)
        mediaBrowser.disconnect()
    }


    /**
     * Example: a position of 65000 and a total of 200000 give "01:05" and a remaining time of
     * "-02:15".
     */
    private fun updateProgress(progress: Long, total: Long) {
        Log.d(TAG, "updateProgress -> $progress / $total")
        callBack?.setPos(progress)
        callBack?.setCurrentTimeText(formatTime(progress))
        callBack?.setCurrentRestTime("-" + formatTime(total - progress))
    }

    /**
     * Minutes are not wrapped into hours, so 3725000 ms gives "62:05". String.format uses the
     * default locale.
     */
    private fun formatTime(ms: Long): String {
        val min = ms / 1000 / 60
        val sec = ms / 1000 % 60
        return String.format("%02d:%02d", min, sec)
    }

    /**
     * Implemented by the screen, which receives every progress, duration and selection update that
     * the view model pushes.
     */
    interface CallBack {
        fun onStopAnimation(preIndex: Int)
        fun setCurrentCell(cell: YLMusicCell)
        fun setCurrentCells(index: Int, cell: YLMusicCell)
        fun setCurrentRestTime(formatTime: String)
        fun setCurrentTimeText(formatTime: String)
        fun setDuration(m: Long)
        fun setNextCell(preIndex: Int, cell: YLMusicCell)
        fun setPos(m: Long)
        fun showReloadDataErrorSnackbar()
    }

    /**
     * Colour values for the player screen. Every field defaults to 0 when it is not supplied.
     */
    data class DesignConfig(
        val contentBackGroundColor: Int = 0,

        val playerBarButtonColor: Int = 0,

        val albumImageOverlay: Int = 0,

        val listBackgroundColor: Int = 0,
        val listAlbumTitleColor: Int = 0,
        val listArtistNameColor: Int = 0,
        val listBorderColor: Int = 0,
        val playerMusicTitleColor: Int = 0,
        val playerArtistNameColor: Int = 0,
        val playerProgressTintColor: Int = 0,
        val playerProgressControlColor: Int = 0,
        val playerProgressBackgroundTintColor: Int = 0,
        val playerPlayTimeColor: Int = 0,
        val playerRemainTimeColor: Int = 0,
        val playerPrevButtonColor: Int = 0,
        val playerPlayButtonColor: Int = 0,
        val playerSkipButtonColor: Int = 0,

        val playerBarBackgroundColor: Int = 0,
        val playerBarMusicTitleColor: Int = 0,
        val playerBarPrevButtonColor: Int = 0,
        val playerBarPlayButtonColor: Int = 0,
        val playerBarSkipButtonColor: Int = 0,
        val playerBarProgressTintColor: Int = 0,
        val playerBarProgressBackgroundTintColor: Int = 0
    )
}
