/*
 * Holds the settings and scroll state of a horizontal carousel whose child cells are parsed from
 * one JSON entry. The companion create turns numeric appearance fields into booleans, a Gravity
 * value and a colour, and parses the child entries. Setting callback passes the same object down
 * to each child of the four known kinds, casting it to that child's callback type. While the list
 * scrolls, scrollListener records scrollPosition and scrollOffset, and a user drag stops auto
 * scrolling. dispose releases the auto-scroll subscription.
 */
package li.yapp.sdk.features.freelayout.data

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.R
import li.yapp.sdk.features.freelayout.view.YLBioAdapter
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON
import io.reactivex.disposables.Disposable

/**
 * Carousel Cell
 */
data class YLBioCarouselCell(
    override var widthFraction: Float,

    val verticalAlignment: Int,

    override val cellAppearance: CellAppearance,

    val backgroundImageUrl: String,
    val isBackgroundImageRepeat: Boolean,

    val cells: List<YLBioCell>,
    val isLoop: Boolean,
    val isPaging: Boolean,
    var isAutoScroll: Boolean,
    val autoScrollTimeInterval: Int
) : YLBioCell {

    companion object {
        const val TAG = "YLBioCarouselCell"

        fun create(
            context: Context,
            entry: YLBioJSON.Entry,
            searchBarHistoryRepository: SearchBarHistoryRepository
        ): YLBioCarouselCell {
            // An empty string here means no hex colour, so the fallback below is skipped.
            val backgroundHexColor = entry.appearance.background?.color ?: ""
            // A null parse result becomes an empty list, which gives a carousel with no children.
            val cells = YLBioEntityParser.makeCommonList(context, entry.entry, searchBarHistoryRepository) ?: emptyList()
            // Only 1 and 2 pick top and bottom. 0 and any other value, such as 3, give
            // CENTER_VERTICAL.
            val verticalAlignment = when(entry.appearance.verticalAlign) {
                0 -> Gravity.CENTER_VERTICAL
                1 -> Gravity.TOP
                2 -> Gravity.BOTTOM
                else -> Gravity.CENTER_VERTICAL
            }
            val appearance = CellAppearance.create(entry).let {
                // A nonzero colour from CellAppearance wins. The background hex is parsed only
                // when that colour is 0 and the hex string is non-empty.
                if (it.backgroundColor != 0 || backgroundHexColor.isEmpty()) return@let it
                else return@let it.copy(
                    backgroundColor = Color.parseColor(backgroundHexColor)
                )
            }
            // With no category appearance the carousel takes full width (1f).
            val widthFraction = entry.categoryAppearance?.widthFraction ?: 1f

            val backgroundImageUrl = entry.appearance.background?.image?.src ?: ""
            // Each flag here is true only when its field equals exactly 1.
            val isBackgroundImageRepeat = entry.appearance.background?.repeat == 1
            val isLoop = entry.appearance.loop == 1
            val isPaging = entry.appearance.paging == 1
            val isAutoScroll = entry.appearance.autoScroll == 1
            val autoScrollTimeInterval = entry.appearance.autoScrollTimeInterval

            return YLBioCarouselCell(
                widthFraction = widthFraction,
                verticalAlignment = verticalAlignment,
                cellAppearance = appearance,
                backgroundImageUrl = backgroundImageUrl,
                isBackgroundImageRepeat = isBackgroundImageRepeat,
                cells = cells,
                isLoop = isLoop,
                isPaging = isPaging,
                isAutoScroll = isAutoScroll,
                autoScrollTimeInterval = autoScrollTimeInterval,
            )
        }
    }

    override val itemViewType: Int = R.layout.cell_bio_carousel

    override val videoUrl: String = ""
    override val videoType: String = ""
    override val imageUrl: String = ""

    override val border: Border? = null
    override val imageCornerRadius: Float = 0f

    override val title: Text? = null
    override val body: Text? = null

    override val accessory: Accessory? = null
    override val link: YLLink? = null

    var callback: YLBioCarouselViewModelCallback? = null
        set(value) {
            field = value

            // A child that is itself a carousel runs this same setter, so nested carousels pass
            // the callback on to their own children. Children of other kinds are left unchanged.
            cells.forEach { cell ->
                cell.apply {
                    when (cell) {
                        is YLBioNormalCell -> {
                            cell.callback = value as YLBioNormalCell.YLBioNormalViewModelCallback?
                        }
                        is YLBioDividedCell -> {
                            cell.callback = value as YLBioDividedCell.YLBioDividedViewModelCallback?
                        }
                        is YLBioSearchBarCell -> {
                            cell.callback = value as YLBioSearchBarCell.YLBioSearchBarViewModelCallback?
                        }
                        is YLBioCarouselCell -> {
                            cell.callback = value as YLBioCarouselViewModelCallback?
                        }
                    }
                }
            }
        }

    /**
     * Here the adapter is read only for itemCount in the tail check. When it is null the count is
     * 0, so isTailPosition becomes lastVisible >= -1.
     */
    var adapter: YLBioAdapter? = null

    // 스크롤 이동을 위한 포지션 값 (일시적 상태)
    var scrollPosition: Int = 0

    // 스크롤 위치 유지를 위한 오프셋 값 (일시적 상태)
    var scrollOffset: Int = 0

    // Auto Scroll Observer
    var autoScrollDisposable: Disposable? = null
    
    // Scroll Listener
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            when (newState) {
                // A user drag turns auto scroll off and ends its subscription. Nothing in this
                // class sets isAutoScroll back to true.
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                    isAutoScroll = false
                    autoScrollDisposable?.dispose()
                }
            }

        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // 데이터가 없는 경우, 오프셋과 포지션을 초기화하고 종료
            if (recyclerView.childCount <= 0) {
                scrollOffset = 0
                scrollPosition = 0
                return
            }

            // With a layout manager that is not linear, the saved position and offset stay as they
            // were.
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return

            // 현재 첫 번째 아이템의 위치를 가져옴
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

            // 현재 첫 번째 아이템의 정보를 가져옴
            val currentFirstItem: View = recyclerView.getChildAt(0)

            // 현재 첫 번째 아이템의 오프셋을 계산
            val currentFirstItemOffset = currentFirstItem.left - recyclerView.paddingLeft

            // 아이템의 위치가 첫 번째 위치가 아닐 때만 처리
            if (firstVisibleItemPosition > 0 ||
                (firstVisibleItemPosition == 0 && currentFirstItemOffset != 0)
            ) {

                // This returns NO_POSITION (-1) when no item is fully visible, so the tail check
                // is then false whenever itemCount is above 0.
                val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                val isTailPosition = lastVisibleItemPosition >= (adapter?.itemCount ?: 0) - 1

                // Paging && Loop이고 마지막 아이템이 아닌 경우
                if (isPaging && isLoop && !isTailPosition) {
                    // True when more than half of the first item has gone past the left edge. For
                    // width 400 and offset -250: 150 < 200, so it snaps to the next item. For
                    // offset -100: 300 < 200 is false, so it stays on the current item.
                    val isScrollLeft = currentFirstItemOffset + currentFirstItem.width < currentFirstItem.width / 2
                    // 오프셋을 0으로 설정하여 현재 위치를 유지
                    scrollOffset = 0
                    // 스크롤 방향에 따라 포지션을 조정하여 현재 위치를 유지하도록 설정
                    scrollPosition = if (isScrollLeft) {
                        firstVisibleItemPosition + 1
                    } else {
                        firstVisibleItemPosition
                    }
                } else {
                    // 오프셋과 포지션을 설정하여 현재 위치를 유지
                    scrollOffset = currentFirstItemOffset
                    // Without paging-and-loop, the exact pixel offset is kept, for example
                    // position 3 at offset -120.
                    scrollPosition = firstVisibleItemPosition
                }

            }
        }
    }

    override val isVideoLoop: Boolean = false

    /**
     * Can be called more than once. The isDisposed check skips a second dispose, and clearing the
     * field leaves no stale subscription.
     */
    fun dispose() {
        // Auto Scroll 옵저버를 dispose하고 null로 설정
        autoScrollDisposable?.apply {
            if (!isDisposed) {
                dispose()
            }
        }
        autoScrollDisposable = null
    }

    /**
     * Adds redirect(link) to the base YLBioCallback for cells nested in a carousel.
     */
    interface YLBioCarouselViewModelCallback: YLBioCallback {
        fun redirect(link: YLLink)
    }

}
