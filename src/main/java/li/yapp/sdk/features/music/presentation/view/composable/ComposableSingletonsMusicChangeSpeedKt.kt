/*
 * Holds four lambda fields of type Function2<i_2, Int, Unit>. Each is set once, when the object
 * loads, by passing a fixed integer key and one of this package's lambda objects to b_2.c.
 */
package li.yapp.sdk.features.music.presentation.view.composable

import f0.i_2
import m0.b_2

public object `ComposableSingletons$MusicChangeSpeedKt` {
    internal var lambda_1: Function2< i_2, Int, Unit> = b_2.c(-1937916049, MusicChangeSpeedLambda1, false)
    internal var lambda_2: Function2< i_2, Int, Unit> = b_2.c(559819746, MusicChangeSpeedDefaultLambda, false)
    internal var lambda_3: Function2< i_2, Int, Unit> = b_2.c(1373390281, MusicSpeedsSelectListLambda, false)
    internal var lambda_4: Function2< i_2, Int, Unit> = b_2.c(463309595, CurrentMusicSpeedLambda, false)
}
