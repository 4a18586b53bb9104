package li.yapp.sdk.features.music

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Service

/**
 * stopFadeOutAndKill에서 사용
 * 애니메이션이 끝났을 때 onStop을 다시 호출하여 music stop 시키고
 * unregisterCallback 후 Service를 종료한다.
 */
class StopAndKillListener(
    private val callback: YLMusicService.MediaSessionCallback,
    private val service: YLMusicService
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animator: Animator) {
        super.onAnimationEnd(animator)
        callback.onStop()
        // The callback is unregistered before the service stops, so it receives no further
        // controller events from this session.
        service.mediaSession?.controller?.unregisterCallback(service.mediaControllerCallback)
        // The notification is removed together with the foreground state, so nothing is left
        // behind after the service ends.
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
        service.stopSelf()
    }
}
