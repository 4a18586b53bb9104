/*
 * Scrolls a pager by one item width plus spacing, forward or back, then after durationMillis snaps
 * to the current page if it was left between pages. Each call cancels the previous call's pending
 * snap through scrollJob.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.layout

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.pager.PagerState
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

data class PagerScroller(
    val pagerState: PagerState,
    val itemWidthPx: Float,
    val itemSpacingPx: Float,
    val durationMillis: Int
) {
    /**
     * Declared in the body, so it is not part of equals or copy.
     */
    private var scrollJob: Job? = null

    suspend fun animateScrollToNext() {
        scrollJob?.cancel()
        // A positive offset fraction means the pager is already partway forward. With width 300,
        // spacing 16 and fraction 0.2, this gives 300*0.8+16 = 256 px.
        val scrollTargetOffsetPx = itemWidthPx * (1 - pagerState.currentPageOffsetFraction) + itemSpacingPx
        pagerState.animateScrollBy(scrollTargetOffsetPx, tween(durationMillis))

        // coroutineScope waits for the snap job, so the call returns only after the snap check.
        coroutineScope {
            scrollJob = launch {
                delay(durationMillis.toLong())
                // Snap to the current page if the animation stopped between pages
                if (abs(pagerState.currentPageOffsetFraction) > 0f) {
                    pagerState.scrollToPage(pagerState.currentPage)
                }
            }
        }
    }

    suspend fun animateScrollToPrev() {
        scrollJob?.cancel()
        // The same inputs with fraction 0.2 give -(300*1.2+16) = -376 px.
        val scrollTargetOffsetPx = -(itemWidthPx * (1 + pagerState.currentPageOffsetFraction) + itemSpacingPx)
        pagerState.animateScrollBy(scrollTargetOffsetPx, tween(durationMillis))

        coroutineScope {
            scrollJob = launch {
                delay(durationMillis.toLong())
                // Snap to the current page if the animation stopped between pages
                if (abs(pagerState.currentPageOffsetFraction) > 0f) {
                    pagerState.scrollToPage(pagerState.currentPage)
                }
            }
        }
    }
}
