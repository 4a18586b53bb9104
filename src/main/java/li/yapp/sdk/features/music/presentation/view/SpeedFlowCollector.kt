/*
 * Collects the view model's speed flow and passes each value to the music fragment's changeSpeed
 * when one is returned; collectLatest cancels handling of an older value once a newer one arrives.
 */
package li.yapp.sdk.features.music.presentation.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class SpeedFlowCollector(private val fragment: YLMusicChildFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.speed.collectLatest { speed ->
            fragment.getMusicFragment()?.changeSpeed(speed)
        }
    }
}
