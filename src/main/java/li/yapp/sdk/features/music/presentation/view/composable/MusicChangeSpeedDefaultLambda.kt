/*
 * Renders StateFulMusicSpeedItem with a null item, a speed of 1, a false flag and a no-op
 * callback. When the skip test below passes, composer.w() is called instead.
 */
package li.yapp.sdk.features.music.presentation.view.composable

import f0.i_2
import kotlin.jvm.internal.Lambda

internal object MusicChangeSpeedDefaultLambda: Lambda<Unit>(2), Function2< i_2, Int, Unit> {
    override fun invoke(composer: i_2, changed: Int) {
        // Skip when nothing changed since the last composition
        if ((changed and 0xb == 2) && composer.q()) {
            composer.w()
        } else {
            val item = null
            val speed: Float = 1f
            StateFulMusicSpeedItem(item, speed, false, UnitNoOp.INSTANCE, composer, 3504, 1)
        }
    }
}
