/*
 * Waits the blueprint's auto-scroll delay, then moves the pager on by one page only if the
 * coroutine is still active and auto-scroll is still on.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.layout

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import li.yapp.sdk.features.atom.presentation.entity.CarouselViewBlueprint

internal suspend fun CarouselAutoScroll(
    scope: CoroutineScope,
    blueprint: CarouselViewBlueprint,
    autoScrollEnabled: MutableState<Boolean>,
    pagerScrollerState: MutableState<PagerScroller?>
) {
    // The delay is given in seconds and converted to milliseconds, so 2.5 becomes 2500 ms;
    // fractions below a millisecond are dropped by toLong.
    delay((blueprint.animationSettings.autoScrollDelay * 1000).toLong())
    // Checked after the wait because scrolling may have been switched off or the scope cancelled
    // while suspended.
    if (scope.isActive && autoScrollEnabled.value) {
        pagerScrollerState.value?.animateScrollToNext()
    }
}
