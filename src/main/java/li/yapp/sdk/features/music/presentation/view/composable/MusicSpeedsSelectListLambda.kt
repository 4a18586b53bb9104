/*
 * Renders MusicSpeedsSelectList with the same five speeds, 0.5 to 1.5 in steps of 0.25, a selected
 * speed of 1, null as the third argument and a no-op callback.
 */
package li.yapp.sdk.features.music.presentation.view.composable

import f0.i_2
import kotlin.jvm.internal.Lambda

internal object MusicSpeedsSelectListLambda: Lambda<Unit>(2), Function2< i_2, Int, Unit> {
    override fun invoke(composer: i_2, changed: Int) {
        // Skip when nothing changed since the last composition
        if ((changed and 0xb == 2) && composer.q()) {
            composer.w()
        } else {
            val slowest: Float = 0.5f
            val slower: Float = 0.75f
            val normal: Float = 1f
            val faster: Float = 1.25f
            val fastest: Float = 1.5f
            val speeds: List<Float> = listOf(slowest, slower, normal, faster, fastest)
            // 1f equals the middle entry of speeds, so the selected value is one of the listed
            // options.
            val selectedSpeed: Float = 1f
            MusicSpeedsSelectList(speeds, selectedSpeed, null, SpeedNoOpAlt.INSTANCE, composer, 3126, 4)
        }
    }
}
