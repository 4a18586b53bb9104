/*
 * Backs an e-book reader screen. loadData fetches the book's pages through the use case and passes
 * a progress channel to both the use case and a separately launched PageLoadLoop. Once loading
 * finishes, it publishes the book's state, its buttons and the first page position. The pager and
 * the book are indexed differently, so conversions between them account for two-page landscape
 * spreads with a lone first page and for right-to-left binding. Each Page is cached by position
 * and renders its bitmap lazily from pagesData. The activity used for redirects is only held
 * between the observed lifecycle's ON_START and ON_STOP events.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.features.ebook.domain.entity.YLBookData
import li.yapp.sdk.features.ebook.domain.entity.YLBookPagesData
import li.yapp.sdk.features.ebook.domain.usecase.YLBookReaderUseCase
import li.yapp.sdk.features.ebook.presentation.extention.CombineSide
import li.yapp.sdk.features.ebook.presentation.extention.combine
import li.yapp.sdk.model.YLRedirectConfig
import com.bumptech.glide.Glide
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class YLBookReaderViewModel(
    application: Application,
    private val useCase: YLBookReaderUseCase
) : AndroidViewModel(application), LifecycleEventObserver {
    /**
     * Stays null until a load succeeds; until then pageCount and pagerPageCount are 0 and Page
     * bitmaps emit nothing.
     */
    var pagesData: YLBookPagesData? = null
    private var activity: Activity? = null

    /**
     * 가로 모드 여부를 갖는 변수
     * 화면에 2개의 페이지가 한 번에 표시되는 모드일 때는 true,
     * 한 화면에 1개의 페이지만 표시하는 모드일 때는 false
     */
    private val landscapeDelegate = YLBookReaderViewModelSpecialInlinedObservableClosure(false, this)
    var landscape: Boolean by landscapeDelegate

    internal val stateData = MutableLiveData<State>()
    private val showRecommendButtonData = MutableLiveData<Boolean>()
    private val showBuyButtonData = MutableLiveData<Boolean>()
    private val buyButtonLabelData = MutableLiveData<String>()
    @JvmField internal val pagePosition = MutableLiveData<PagePosition>()
    private val lastPage = MutableLiveData(false)

    /**
     * Keyed by book page rather than pager index, so the pager slot that holds a spread shares one
     * Page however the binding reverses the order.
     */
    internal val pageCache = LinkedHashMap<PagePosition, Page>()
    /**
     * Both mappings are built on first access and then follow every change to pagePosition.
     */
    val pagePositionLabel: LiveData<String> by lazy { pagePosition.map(PageLabelFormatter(this) as (PagePosition) -> String) }
    val pagerPosition: LiveData<PagerPosition> by lazy { pagePosition.map(PagerPositionCalculator(this) as (PagePosition) -> PagerPosition) }

    var inSeekMode = MutableLiveData(false)

    val state: LiveData<State>
        get() = stateData
    val showRecommendButton: LiveData<Boolean>
        get() = showRecommendButtonData
    val showBuyButton: LiveData<Boolean>
        get() = showBuyButtonData
    val buyButtonLabel: LiveData<String>
        get() = buyButtonLabelData
    val isLastPage: LiveData<Boolean>
        get() = lastPage

    val pageCount: Int
        get() = pagesData?.pageCount ?: 0

    /**
     * Pager 내의 페이지 개수를 구하는 함수
     * landscape 변수가 true일때 pageCount / 2 의 결과보다
     * 1페이지가 추가되어야 하므로 따로 계산해 준다.
     *
     */
    val pagerPageCount
        get() = pagesData?.let {
            // Page 0 stands alone and the rest pair up. For 5 pages: 4/2+1+0 = 3 slots (0 | 1,2 |
            // 3,4). For 6 pages: 5/2+1+1 = 4 slots, and the last one holds page 5 by itself.
            if (landscape && it.pageCount > 0) ((it.pageCount - 1) / 2) + 1 + ((it.pageCount - 1) % 2)
                else it.pageCount
        } ?: 0

    /**
     * Pager와 가로 모드 여부에 따라 실제 PagePosition으로 변환해 주는 함수
     * Pager는 항상 왼쪽에서 오른쪽으로 순차적으로 스크롤되므로
     * 책의 넘김 방향이 오른쪽에서 왼쪽인(Right to Left) 일본어에서 이를 고려하도록 한다.
     * 가로모드로 표시하는 옵션 켜져 있을때 실제 PagePosition 값에 따라 변경한다.
     * 2페이지가 함께 보여야 하므로 1 2 / 3 4 / 5 6 ... 과 같이 matching 해 주어야 함
     */
    private fun PagerPosition.toPagePosition(): PagePosition {
        // Right binding mirrors the index. With 5 pages in landscape, pager 0 becomes slot 2.
        val pos = if ((pagesData?.bindingDirection ?: YLBookPagesData.BindingDirection.Left) == YLBookPagesData.BindingDirection.Left) intValue else pagerPageCount - 1 - intValue
        // Slot 2 maps to page 2*2-1 = 3, the left page of the 3,4 spread. Slot 0 stays at page 0,
        // the cover.
        return PagePosition(if (landscape && pos != 0) (pos * 2) - 1 else pos)
    }

    @JvmName("toPagerPosition")
    internal fun PagePosition.toPagerPosition(): PagerPosition {
        // Both pages of a spread give the same slot: page 3 gives (3+1)/2 = 2, and page 4 gives
        // (4+1)/2 = 2.
        val pos = if (landscape) { if (intValue == 0) intValue else (intValue + 1)  / 2 } else intValue
        val position = if ((pagesData?.bindingDirection ?: YLBookPagesData.BindingDirection.Left) == YLBookPagesData.BindingDirection.Left) pos else pagerPageCount - 1 - pos
        return PagerPosition(position)
    }

    init {
        stateData.value = State.Prepared
        showRecommendButtonData.value = false
        showBuyButtonData.value = false
        pagePosition.value = PagePosition(0)
    }

    /**
     * Returns the cached Page if there is one, otherwise creates it and stores it, so repeated
     * pager requests reuse the same bitmap LiveData.
     */
    fun getPage(position: PagerPosition): Page = position.toPagePosition().let { pagePosition ->
        pageCache.let {
            it[pagePosition] ?: Page(
                pagePosition
            ).also { page -> it[pagePosition] = page }
        }
    }

    fun loadData(activity: Activity, bookData: YLBookData) {
        // A previous load is cancelled first, so only one request updates the state at a time.
        loadJob?.cancel()
        stateData.value = State.Loading(0)
        // Page-loading progress flows through this channel from the use case to PageLoadLoop.
        val channel = Channel<Int>()
        viewModelScope.launch(block = PageLoadLoop(channel, this))
        loadJob = viewModelScope.launch {
            try {
                val data = useCase.requestBookPages(activity, Glide.with(activity), bookData, channel)
                // Closed before the results are posted so the progress consumer finishes first.
                // The finally block closes it again in case of failure or cancellation, and a
                // second close has no effect.
                channel.close()
                this@YLBookReaderViewModel.pagesData = data
                data.let {
                    stateData.postValue(
                        State.Loaded(
                            it.title,
                            it.bindingDirection,
                            it.recommendBook
                        )
                    )
                    pagePosition.postValue(PagePosition(0))
                    // A book with one page or none starts out already on its last page.
                    lastPage.postValue(it.pageCount <= 1)
                    showRecommendButtonData.postValue(it.recommendBook != null)
                    showBuyButtonData.postValue(it.buyButtonLabel.isNotEmpty())
                    buyButtonLabelData.postValue(it.buyButtonLabel)
                    AnalyticsManager.sendScreenTrackingForBookReader(
                        activity,
                        it.title,
                        it.id
                    )
                }
            } catch (e: Exception) {
                // A cancelled load, for example one replaced by a newer loadData call, returns to
                // Prepared instead of reporting an error.
                stateData.postValue(if (e is CancellationException) State.Prepared else State.Error)
            } finally {
                channel.close()
            }
        }
    }

    /**
     * A tap on a page shows or hides the seek bar with the header and footer.
     */
    fun toggleSeekMode() {
        // A null value counts as off, so the first toggle turns seek mode on.
        inSeekMode.value = inSeekMode.value != true
    }

    fun onRecommendBookClicked() {
        (state.value as? State.Loaded)?.recommendBook?.let {
            activity?.let { activity ->
                YLRedirectConfig.from(activity).fakeEntry(it.link).redirect()
            }
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // A lifecycle owner that is not an Activity clears the reference.
            Lifecycle.Event.ON_START -> activity = if (source is Activity) source else null
            Lifecycle.Event.ON_STOP -> activity = null
            else -> Unit
        }
    }

    /**
     * PagePosition을 가로 세로 여부와 페이지 넘김 방향 등을 고려하여 PagerPosition으로 변경한 결과를 인자로 받아 사용한다.
     */
    fun selectPage(position: PagerPosition) {
        val page = position.toPagePosition()
        // Repeated selections of the same page are ignored, so observers see no duplicate updates.
        pagePosition.takeIf { it.value != page }?.let {
            it.value = page
            // The current slot is compared with the slot of the final page. With 5 pages in
            // landscape that slot is 2 for left binding and 0 for right binding.
            lastPage.value = position == PagePosition(pageCount - 1).toPagerPosition()
        }
    }

    inner class Page(position: PagePosition) {
        /**
         * Because the timeout is 0, rendering stops as soon as no observer is active, and it
         * starts again when an observer returns.
         */
        val bitmap: LiveData<Bitmap> = liveData(Dispatchers.Default, 0L) {
            pagesData?.let {
                // This is the number of pages to draw: two for a landscape spread, and one for the
                // cover or in portrait. The range below is cut at pageCount, so a trailing odd
                // page is drawn alone.
                val from = (if (landscape && position.intValue > 0) 2 else 1)
                (position.intValue until minOf(position.intValue + from, pageCount))
                    .map { i ->
                        it.getPageBitmap(getApplication<Application>(), i)
                    }
                    .reduce { bitmap1, bitmap2 ->
                        when (it.bindingDirection) {
                            // Each following page is placed to the right of the previous one for
                            // left binding and to the left for right binding.
                            YLBookPagesData.BindingDirection.Left -> bitmap1.combine(
                                bitmap2, CombineSide.Right
                            )
                            YLBookPagesData.BindingDirection.Right -> bitmap1.combine(
                                bitmap2, CombineSide.Left
                            )
                        }
                    }.also { b -> emit(b) }
            }
        }
    }

    sealed class State {
        object Error : State()
        data class Loading(val progress: Int) : State()
        /**
         * Loaded carries what the screen needs from pagesData, including the optional
         * recommendation that onRecommendBookClicked reads.
         */
        data class Loaded(val title: String, val bindingDirection: YLBookPagesData.BindingDirection, var recommendBook: YLBookPagesData.RecommendBook? = null) : State()
        /**
         * Prepared is the initial state and also the state after a cancelled load.
         */
        object Prepared : State()
    }

    private var loadJob: Job? = null

    companion object {
        const val TAG = "YLBookReaderViewModel"
    }
}
