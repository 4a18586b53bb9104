/*
 * Renders StateFulCurrentMusicSpeed with no modifier, a speed of 1 and a no-op action. The
 * trailing integers 432 and 1 are passed through unchanged, and composer.w() replaces rendering in
 * the skip case.
 */
package li.yapp.sdk.features.music.presentation.view.composable

import f0.i_2
import kotlin.jvm.internal.Lambda

internal object CurrentMusicSpeedLambda: Lambda<Unit>(2), Function2< i_2, Int, Unit> {
    override fun invoke(composer: i_2, changed: Int) {
        // Skip when nothing changed since the last composition
        if ((changed and 0xb == 2) && composer.q()) {
            composer.w()
        } else {
            val modifier = null
            val speed: Float = 1f
            StateFulCurrentMusicSpeed(modifier, speed, ActionNoOp.INSTANCE, composer, 432, 1)
        }
    }
}
