/*
 * Drives a paged product list screen. It fetches the list appearance, the first page of goods and
 * the user's favorite IDs in parallel, then pushes the results to LiveData and StateFlow fields on
 * the main thread and reports navigation and errors through the Callback. A search parameter taken
 * from the entry URI, and replaceable later, feeds every page request, and a page counter grows as
 * more rows are appended. Favorite flags are kept in a local ID set and re-applied to the cell
 * list whenever either the list or the set changes. Work runs in a lazily built coroutine scope
 * that onCleared cancels.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import android.annotation.SuppressLint
import android.net.Uri
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import li.yapp.sdk.features.valvilia.domain.entity.SearchInfo
import li.yapp.sdk.features.valvilia.domain.entity.SearchParam
import li.yapp.sdk.features.valvilia.domain.entity.appearance.Appearance
import li.yapp.sdk.features.valvilia.domain.entity.appearance.DetailViewAppearance
import li.yapp.sdk.features.valvilia.domain.entity.appearance.ListAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.FreeWordSearchInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.domain.usecase.GetValviLiaAppearanceUseCase
import li.yapp.sdk.features.valvilia.domain.usecase.YLValviLiaListUseCase
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCell
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaListData
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.ref.SoftReference

/**
 * Created through the assisted Factory; the URI, content name and callback come from the caller,
 * while the three use cases are injected.
 */
class YLValviLiaListViewModel @AssistedInject constructor(
    @Assisted("tabBarEntryUri") tabBarEntryUri: Uri,
    @Assisted("contentName") internal val contentName: String,
    @Assisted internal val callback: Callback,
    internal val listUseCase: YLValviLiaListUseCase,
    internal val favoriteUseCase: FavoriteUseCase,
    internal val getAppearanceUseCase: GetValviLiaAppearanceUseCase
) : ViewModel(), DefaultLifecycleObserver {

    companion object {
        private const val TAG = "YLValviLiaListViewModel"

        // 最後に再開されたインスタンス
        private var currentViewModel: SoftReference<YLValviLiaListViewModel>? = null

        /**
         * Wraps the assisted factory and the per-screen arguments into a ViewModelProvider.Factory
         * for use with a ViewModelProvider.
         */
        fun provideFactory(
            assistedFactory: Factory,
            tabBarEntryUri: Uri,
            contentName: String,
            callback: Callback
        ): ViewModelProvider.Factory =
            YLValviLiaListViewModelCompanionProvideFactoryClosure(assistedFactory, tabBarEntryUri, contentName, callback)

        /**
         * Replaces the search parameter of the most recently resumed instance without reloading;
         * if no instance has resumed yet or the soft reference was cleared, the call does nothing.
         */
        fun updateSearchParam(newSearchParam: SearchParam) {
            currentViewModel?.get()?.nowSearchParam?.value = newSearchParam
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("tabBarEntryUri") tabBarEntryUri: Uri,
            @Assisted("contentName") contentName: String,
            callback: Callback
        ): YLValviLiaListViewModel
    }

    /**
     * Backing field for scope; it is null until first use and is reset to null in onCleared.
     */
    private var coroutineScope: CoroutineScope? = null
    /**
     * Builds the scope on first access; the SupervisorJob keeps one failing child from cancelling
     * the others, and Main.immediate runs launches without an extra dispatch when already on the
     * main thread.
     */
    private val scope: CoroutineScope
        get() {
            return coroutineScope ?: CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).apply {
                coroutineScope = this
            }
        }

    // ロード中かどうか
    private var loading = false

    /**
     * Holds the list part of the last successfully loaded appearance and stays null until
     * loadProductList succeeds.
     */
    internal val _appearance = MutableStateFlow<ListAppearance?>(null)
    val appearance: StateFlow<ListAppearance?> = _appearance.asStateFlow()

    internal val _productListData = MutableLiveData<YLValviLiaListData>()

    // 追加データ
    val productListData: LiveData<YLValviLiaListData> get() = _productListData

    // 1行目のタイトル
    val totalCountView = MutableLiveData<String>()

    /**
     * Full appearance from the last successful load; detail, filter and search actions are ignored
     * while it is null.
     */
    internal var loadedAppearance: Appearance? = null

    // ユーザ定義フィルタ
    private var queryParamInfo: QueryParamInfo? = null

    // 一覧本体
    internal val _productListCells = MutableLiveData<List<YLValviLiaCell>>()
    val productListCells: LiveData<List<YLValviLiaCell>> get() = _productListCells

    /**
     * Drops the path and query of the entry URI so the scheme and host remain, and the result is
     * passed as the base URL to every use-case call.
     */
    internal val cartBaseUrl = tabBarEntryUri.buildUpon().path("").query("").build().toString()
    /**
     * Fifth path segment of the entry URI; for a path like /a/b/c/d/123 it is "123", and
     * construction throws if the path has fewer than five segments.
     */
    internal val tabBarId = tabBarEntryUri.pathSegments[4]
    /**
     * Current search condition; the instance updateSearchParam sets it and reloads, while the
     * companion version only sets it.
     */
    internal val nowSearchParam = MutableStateFlow(SearchParam.getSearchParamFromUri(tabBarEntryUri))

    /**
     * Replaced as a whole by a successful favorite fetch in loadProductList and edited in place by
     * onChangeFavorite.
     */
    private var favoriteIds = mutableSetOf<String>()
    internal var cartUrl = ""

    /**
     * Returns copies rather than mutating; with IDs {"a"} and cells whose favoriteId is "a" and
     * "b", the result flags them true and false.
     */
    internal fun mergeFavoriteToProductListCells(currentList: List<YLValviLiaCell>, favoriteIds: Set<String>) =
        currentList.map { it.copy(isFavorite = favoriteIds.contains(it.favoriteId)) }

    /**
     * Updates the ID set first, then re-flags the shown cells; if no list has been published yet,
     * only the set changes.
     */
    fun onChangeFavorite(id: String, favorite: Boolean) {
        if (favorite) {
            favoriteIds.add(id)
        } else {
            favoriteIds.remove(id)
        }
        productListCells.value?.let {
            _productListCells.value = mergeFavoriteToProductListCells(it, favoriteIds)
        }
    }

    /**
     * Restarts from page 1, so any page count built up by addProductList is discarded.
     */
    @SuppressLint("CheckResult")
    fun loadProductList() {
        loading = true
        page = 1L

        scope.launch(Dispatchers.Default) {

            // Empty parts are filtered out so no stray ampersand appears; an empty search string
            // gives "page=1", and "q=x" gives "q=x&page=1".
            val newParams = listOf(nowSearchParam.value.getStringParam(), "page=1").filter { it.isNotEmpty() }
            val paramAsString = newParams.joinToString("&")

            // The three requests start together and are awaited in turn, so the total wait is
            // about that of the slowest one.
            val apperanceDeferred = async(block = FetchListAppearanceAsyncCoroutine(this@YLValviLiaListViewModel))
            val searchGoodsDeferred =
                async(block = SearchGoodsListAsyncCoroutine(this@YLValviLiaListViewModel, paramAsString))
            val favoriteIdsDeferred = async(block = FetchFavoriteListAsyncCoroutine(this@YLValviLiaListViewModel))

            val appearanceResult = apperanceDeferred.await()
            val searchGoodsListResult = searchGoodsDeferred.await()
            val favoriteIdsResult = favoriteIdsDeferred.await()

            val appearance = appearanceResult.getOrNull()
            val searchGoods = searchGoodsListResult.getOrNull()
            // The favorite set is stored even when the other two requests fail.
            val favoriteIds = favoriteIdsResult.getOrNull()?.toMutableSet()?.also {
                this@YLValviLiaListViewModel.favoriteIds = it
            }

            // A single failed request sends the whole load down the error path, and none of the
            // partial results are published.
            if (appearance == null || searchGoods == null || favoriteIds == null) {
                loading = false
                withContext(Dispatchers.Main, LoadProductListErrorCoroutine(this@YLValviLiaListViewModel))
            } else {
                loading = false
                loadedAppearance = appearance
                // Emitted before the success step runs on Main, so appearance observers see the
                // new style before the new cells arrive.
                _appearance.emit(appearance.listView)
                withContext(
                    Dispatchers.Main,
                    LoadProductListSuccessCoroutine(this@YLValviLiaListViewModel, searchGoods, favoriteIds)
                )
            }
            // Runs after both the error and the success path, so a pull-to-refresh spinner always
            // stops.
            withContext(Dispatchers.Main, CloseRefreshIconCoroutine(this@YLValviLiaListViewModel))
        }
    }

    private var page = 1L

    @SuppressLint("CheckResult")
    fun addProductList() {
        // Skips while a first load, a reload or an earlier page fetch is still running, which
        // keeps the same page from being requested twice.
        if (loading) return

        loading = true

        // Incremented before the request, so the first call after loadProductList asks for page 2.
        page++

        scope.launch(Dispatchers.Default) {
            val newParams =
                listOf(nowSearchParam.value.getStringParam(), "page=$page").filter { it.isNotEmpty() }
            val paramAsString = newParams.joinToString("&")
            // cellCallback is handed to the use case so the new cells can route taps back through
            // this view model.
            val result = listUseCase.addSearchGoodsList(cartBaseUrl, tabBarId, paramAsString, cellCallback)
            if (result.isSuccess) {
                result.getOrThrow().also {
                    // New page cells are placed after the cells already shown, with favorite
                    // flags taken from the current favoriteIds set.
                    _productListCells.postValue(productListCells.value.orEmpty() + mergeFavoriteToProductListCells(it, favoriteIds))
                }
                loading = false
            }
            // On failure the error snackbar is shown on the main thread.
            if (result.isFailure) {
                withContext(Dispatchers.Main, ShowErrorSnackbarCoroutine(this@YLValviLiaListViewModel))
            }
        }
    }

    /**
     * Runs on the main-thread scope; the local favorite flags change only after the server call
     * succeeds, and on failure onFailed runs before the snackbar is shown.
     */
    fun changeFavoriteStatus(favoriteId: String, favorite: Boolean, onFailed: () -> Unit) {
        scope.launch {
            val result = favoriteUseCase.setFavorite(favoriteId, favorite)
            if (result.isSuccess) {
                onChangeFavorite(favoriteId, favorite)
            }

            if (result.isFailure) {
                onFailed()
                callback.showFavoriteErrorSnackbar()
            }
        }
    }

    /**
     * Passed to cells so their taps reach the screen Callback; a detail tap is dropped when no
     * appearance with a detail view has loaded.
     */
    internal val cellCallback = object : YLValviLiaCell.Callback {
        override fun openValviLiaDetail(productId: String) {
            loadedAppearance?.detailView?.let {
                callback.openValviLiaDetail(productId, it)
            }
        }

        override fun openValviLiaLiteDetail(url: String) {
            callback.openValviLiaLiteDetail(url)
        }
    }

    /**
     * Opens the filter only when the appearance, the fetched query parameters and a search view
     * are all present; queryParamInfo is filled only by reloadData, so before a successful reload
     * this does nothing.
     */
    fun onClickFilter() {
        val appearance = loadedAppearance ?: return
        val queryParamInfo = queryParamInfo ?: return
        val searchInfo = SearchInfo(cartBaseUrl, tabBarId, queryParamInfo, nowSearchParam.value, appearance.searchView ?: return)
        callback.openValviLiaFilter(searchInfo)
    }

    /**
     * Needs a loaded appearance; the hint is passed through unchanged.
     */
    fun onClickSearch(freeWordSearchHint: Int) {
        val appearance = loadedAppearance ?: return
        val freeWordSearchInfo = FreeWordSearchInfo(nowSearchParam.value, appearance.freeWordSearchView)
        callback.openValviLiaSearch(freeWordSearchInfo, freeWordSearchHint)
    }

    fun onClickCart() {
        callback.openCartWeb(cartUrl)
    }

    fun onClickUpwardArrow() {
        callback.scrollToTop(true)
    }

    /**
     * Unlike the companion updateSearchParam, this also reloads the list from page 1 with the new
     * condition.
     */
    fun updateSearchParam(param: SearchParam) {
        nowSearchParam.value = param
        loadProductList()
    }

    /**
     * Each read builds a new LiveData from a flow over nowSearchParam, so an observer should keep
     * the instance it got rather than reading the property again.
     */
    val freeWord: LiveData<String>
        get() = YLValviLiaListViewModelSpecialInlinedMapClosure(nowSearchParam).asLiveData()

    /**
     * Pull-to-refresh goes through reloadData, so filters are fetched if they are missing and the
     * list restarts at page 1.
     */
    val refreshListener = SwipeRefreshLayout.OnRefreshListener {
        reloadData()
    }

    /**
     * Fetches the filter query parameters once and caches them, so later calls reuse the cached
     * value; the list is reloaded whether or not that fetch succeeds.
     */
    @SuppressLint("CheckResult")
    fun reloadData() {
        loading = true
        scope.launch(Dispatchers.Default) {
            // 取得済みのフィルタがあれば再取得しない
            val result = queryParamInfo?.let { Result.success(it) }
                ?: listUseCase.getQueryParams(cartBaseUrl, tabBarId)
            // On failure queryParamInfo stays null, so the next reload tries the fetch again.
            result.onSuccess {
                loading = false
                queryParamInfo = it
                withContext(Dispatchers.Main, ReloadDataCoroutine(this@YLValviLiaListViewModel, it))
            }

            loadProductList()
        }
    }

    /**
     * Implemented by the hosting screen; the view model calls it for navigation, snackbars and
     * refresh control.
     */
    interface Callback {
        fun controlViewEnable(enable: Boolean)
        fun sendScreen(screenName: String, contentName: String)
        fun openCartWeb(cartUrl: String)
        fun openValviLiaDetail(goodsId: String, detailViewAppearance: DetailViewAppearance)
        fun openValviLiaLiteDetail(url: String)
        fun openValviLiaFilter(searchInfo: SearchInfo)
        fun openValviLiaSearch(freeWordSearchInfo: FreeWordSearchInfo, freeWordSearchHint: Int)
        fun scrollToTop(click: Boolean)
        fun closeRefreshIcon()
        fun showErrorSnackbar()
        fun showFavoriteErrorSnackbar()
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    /**
     * Records this instance as the target of the companion updateSearchParam, so the most recently
     * resumed screen receives the update.
     */
    override fun onResume(owner: LifecycleOwner) {
        currentViewModel = SoftReference(this)
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    /**
     * Cancels all running loads; clearing the field means a later access to scope would build a
     * new, live scope.
     */
    override fun onCleared() {
        super.onCleared()
        scope.cancel()
        coroutineScope = null
    }
}
