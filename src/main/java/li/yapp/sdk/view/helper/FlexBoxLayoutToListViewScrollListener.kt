/*
 * Adapts RecyclerView scroll callbacks from a FlexboxLayoutManager to an
 * AbsListView.OnScrollListener. Each state change is translated to the matching list-view
 * constant. Each scroll is turned into the first visible position, the visible count and the total
 * item count. onScrolled keeps the last reported values in three fields and forwards only when one
 * of them changes, so pixel scrolling within the same rows makes no call. The wrapped listener
 * always receives null as its view argument.
 */
package li.yapp.sdk.view.helper

import android.widget.AbsListView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * FlexboxLayoutManagerを利用しているRecyclerViewのスクロール状態の変化をAbsListView.OnScrollListenerに通知する
 */
internal class FlexBoxLayoutToListViewScrollListener(
    private val scrollListener: AbsListView.OnScrollListener
) : RecyclerView.OnScrollListener() {

    companion object {
        /**
         * Passed on for any RecyclerView state other than the three mapped ones.
         */
        const val UNKNOWN_SCROLL_STATE = Integer.MIN_VALUE
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val state = when (newState) {
            RecyclerView.SCROLL_STATE_SETTLING -> AbsListView.OnScrollListener.SCROLL_STATE_FLING
            RecyclerView.SCROLL_STATE_DRAGGING -> AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL
            RecyclerView.SCROLL_STATE_IDLE -> AbsListView.OnScrollListener.SCROLL_STATE_IDLE
            else -> UNKNOWN_SCROLL_STATE
        }

        scrollListener.onScrollStateChanged(null, state)
    }

    /**
     * The visible count and item count are never negative, so these -1 starting values make the
     * first onScrolled always report.
     */
    private var lastFirstPosition: Int = -1
    private var lastVisibleCount: Int = -1
    private var lastItemCount: Int = -1

    /**
     * The layout manager must be a FlexboxLayoutManager, or the cast throws.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        (recyclerView.layoutManager as FlexboxLayoutManager).also { manager ->
            val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
            // This is last minus first plus one, the rows actually visible; with no visible
            // items both are -1, giving 0.
            val lastVisibleItemPosition = manager.findLastVisibleItemPosition()
            // For example, positions 4 through 9 give a count of 6.
            val visibleItemCount = if (firstVisibleItemPosition < 0 || lastVisibleItemPosition < 0) 0
                else Math.abs(firstVisibleItemPosition - lastVisibleItemPosition) + 1
            val totalItemCount = recyclerView.adapter?.itemCount ?: 0

            if (firstVisibleItemPosition != lastFirstPosition || visibleItemCount != lastVisibleCount || totalItemCount != lastItemCount) {
                scrollListener.onScroll(null,
                    firstVisibleItemPosition,
                    visibleItemCount,
                    totalItemCount)

                lastFirstPosition = firstVisibleItemPosition
                lastVisibleCount = visibleItemCount
                lastItemCount = totalItemCount
            }
        }
    }
}
