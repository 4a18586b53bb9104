package li.yapp.sdk.features.music

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * stopFadeOut에서 사용
 * 애니메이션이 끝났을 때 onStop을 다시 호출하여 music stop 시킨다.
 */
class StopFadeOutListener(private val callback: YLMusicService.MediaSessionCallback) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animator: Animator) {
        super.onAnimationEnd(animator)
        // Stop is called again only after the fade has finished, so the volume reaches its end
        // value before playback stops.
        callback.onStop()
    }
}
