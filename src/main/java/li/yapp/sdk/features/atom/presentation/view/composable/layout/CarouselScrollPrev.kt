/*
 * Scrolls the carousel back through the held PagerScroller, and does nothing while it is null.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.layout

import androidx.compose.runtime.MutableState

class CarouselScrollPrev(
    private val pagerScrollerState: MutableState<PagerScroller?>
) {
    suspend operator fun invoke() {
        pagerScrollerState.value?.animateScrollToPrev()
    }
}
