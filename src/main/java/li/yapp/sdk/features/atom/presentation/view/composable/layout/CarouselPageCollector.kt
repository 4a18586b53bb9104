/*
 * Watches the pager's current page and mirrors it into currentPage as an item position. While
 * isScrolling is true, each page change also starts CarouselAutoScroll with the shared scroller
 * state.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.layout

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import li.yapp.sdk.features.atom.presentation.entity.CarouselViewBlueprint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CarouselPageCollector(
    private val pagerState: PagerState,
    private val pageCount: Int,
    private val content: State<CarouselViewBlueprint.Content>,
    private val currentPage: MutableState<Int>,
    private val isScrolling: MutableState<Boolean>,
    private val blueprint: CarouselViewBlueprint,
    private val pagerScrollerState: MutableState<PagerScroller?>
) {
    /**
     * Never returns on its own, because collecting a snapshot flow suspends until this coroutine
     * is cancelled.
     */
    suspend fun collectPages(scope: CoroutineScope) {
        snapshotFlow { pagerState.currentPage }.collect {
            // The item count is read again from content on each page change.
            currentPage.value = pagePositionToItemPosition(
                pagePosition = it,
                pageCount = pageCount,
                itemCount = content.value.items.size
            )

            if (isScrolling.value) {
                // Runs in scope rather than here, so page collection is not blocked.
                scope.launch { CarouselAutoScroll(this, blueprint, isScrolling, pagerScrollerState) }
            }
        }
    }
}
