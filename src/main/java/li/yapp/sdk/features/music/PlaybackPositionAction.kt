/*
 * Publishes a playing state at a given speed to the service's media session and advertises the
 * full set of transport actions.
 */
package li.yapp.sdk.features.music

import android.support.v4.media.session.PlaybackStateCompat

/**
 * 지정한 재생 속도로 재생 중(STATE_PLAYING) 상태를 MediaSession에 설정한다.
 */
class PlaybackPositionAction(
    private val service: YLMusicService,
    private val speed: Float
) : () -> Unit {

    override fun invoke() {
        // Does nothing when the service has no media session yet.
        val mediaSession = service.mediaSession
        if (mediaSession != null) {
            // The position is always reported as 0. With speed 1.0f, a controller extrapolates
            // elapsed time from the moment of this call, and with 2.0f it advances twice as fast.
            val playbackStateCompat = PlaybackStateCompat.Builder()
                .setActions(
                    PlaybackStateCompat.ACTION_STOP or /* 실행 가능한 작업 플래그 */
                    PlaybackStateCompat.ACTION_PAUSE or
                    PlaybackStateCompat.ACTION_PLAY or
                    PlaybackStateCompat.ACTION_REWIND or
                    PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or
                    PlaybackStateCompat.ACTION_SKIP_TO_NEXT or
                    PlaybackStateCompat.ACTION_FAST_FORWARD or
                    PlaybackStateCompat.ACTION_SEEK_TO or
                    PlaybackStateCompat.ACTION_PLAY_PAUSE or
                    PlaybackStateCompat.ACTION_SET_PLAYBACK_SPEED
                )
                .setState(
                    PlaybackStateCompat.STATE_PLAYING, /* 재생 상태 */
                    0, /* 현재 재생 위치 */
                    speed /* 재생 속도 */
                )
                .build()
            mediaSession.setPlaybackState(playbackStateCompat)
        }
    }

}
