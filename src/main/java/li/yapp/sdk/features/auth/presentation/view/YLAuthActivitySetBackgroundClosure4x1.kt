/*
 * Listens to an ExoPlayer and, on a playback state change seen while that player is playing,
 * forwards its current video format's width and height to YLAuthActivity.GLSupport.setVideoSize
 * through queueEvent on the activity's multimedia view. Every other Player.Listener callback has
 * an empty body, so those events have no effect here. The listener reads playbackSource rather
 * than any player passed in a callback, so the values it sends always come from the player it was
 * built with.
 */
package li.yapp.sdk.features.auth.presentation.view

import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.Player
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.exoplayer.ExoPlayer

/**
 * Holds the player whose state it reads and the activity whose binding and GL helper receive the
 * size.
 */
class YLAuthActivitySetBackgroundClosure4x1(
    val playbackSource: ExoPlayer,
    val activity: YLAuthActivity
) : Player.Listener {

    override fun onCues(cueGroup: CueGroup) {}

    /**
     * The playbackState argument is never read: the decision rests on playbackSource.isPlaying
     * when the callback runs, and the size comes from playbackSource.videoFormat. For example, a
     * 1280x720 format while playing queues setVideoSize(1280, 720); the same change while paused
     * sends nothing.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        // Only acts when the playback source is playing; any other state change, including every
        // value of playbackState, is ignored here.
        playbackSource.takeIf { it.isPlaying }?.run {
            // A null videoFormat leaves the surface untouched, so no event is queued for that
            // state change.
            videoFormat?.let {
                // Handed over to the surface's GL thread
                activity.binding.multimedia.queueEvent { YLAuthActivity.GLSupport.setVideoSize(it.width, it.height) }
            }
        }
    }

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {}

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}

    override fun onVolumeChanged(volume: Float) {}

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}

    override fun onIsLoadingChanged(isLoading: Boolean) {}

    override fun onRepeatModeChanged(repeatMode: Int) {}

    override fun onTracksChanged(tracks: Tracks) {}

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}

    override fun onMetadata(metadata: Metadata) {}

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {}

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}

    override fun onSurfaceSizeChanged(width: Int, height: Int) {}

    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {}

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {}

    override fun onRenderedFirstFrame() {}

    /**
     * Empty, so batched event notifications add nothing beyond the single onPlaybackStateChanged
     * path.
     */
    override fun onEvents(player: Player, events: Player.Events) {}

    override fun onPlayerError(error: PlaybackException) {}

    override fun onPlayerErrorChanged(error: PlaybackException?) {}

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}

    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {}

    /**
     * Empty: a video size change alone does not update the surface; setVideoSize is only reached
     * from onPlaybackStateChanged.
     */
    override fun onVideoSizeChanged(videoSize: VideoSize) {}

    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {}

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}

    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {}

    override fun onIsPlayingChanged(isPlaying: Boolean) {}

    override fun onPlaylistMetadataChanged(playlistMetadata: MediaMetadata) {}

    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {}

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int,
    ) {
    }

    override fun onAudioSessionIdChanged(audioSessionId: Int) {}

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {}

    /**
     * The deprecated callbacks below are empty as well, so events delivered through the older
     * signatures are dropped.
     */
    @Deprecated("")
    override fun onCues(cues: MutableList<Cue>) {}

    @Deprecated("")
    override fun onLoadingChanged(isLoading: Boolean) {}

    @Deprecated("")
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {}

    @Deprecated("")
    override fun onPositionDiscontinuity(reason: Int) {}
}
