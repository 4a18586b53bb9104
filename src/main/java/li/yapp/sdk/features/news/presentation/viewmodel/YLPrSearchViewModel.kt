/*
 * Drives a search screen through a State LiveData. Gaining focus loads the search history for url.
 * A search action or a tap on a history entry builds a query URL, loads results into cells and
 * saves the term as history. Theme colors are read once at construction. url has to be set before
 * focus or search: reloadData ends in Error without it, and onFocusChanged starts no load. History
 * cells get this ViewModel as their callback, so their taps come back through redirect.
 */
package li.yapp.sdk.features.news.presentation.viewmodel

import android.net.Uri
import android.util.Log
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.util.YLColorUtil
import li.yapp.sdk.features.news.domain.entity.YLPrSearchCell
import li.yapp.sdk.features.news.domain.usecase.YLPrSearchUseCase
import li.yapp.sdk.model.gson.YLLink

class YLPrSearchViewModel constructor(
    baseApplication: BaseApplication,
    private val useCase: YLPrSearchUseCase
) : ViewModel(), YLPrSearchCell.Callback {
    companion object {
        private const val TAG = "YLPrSearchViewModel"
    }
    /**
     * ViewModelの状態
     */
    enum class State {
        Ready,
        HistoryLoading,
        HistoryLoaded,
        ResultLoading,
        ResultLoaded,
        Error,
    }

    /**
     * Serves both as the history key and as the query template. In reloadData, its empty query
     * parameters are filled with the search text.
     */
    var url: String? = null
    var callback: Callback? = null
    val state = MutableLiveData<State>(State.Ready)
    val resultCount = MutableLiveData<String>("")
    val cells = MutableLiveData<List<YLPrSearchCell>?>()
    val searchText = MutableLiveData<String>()
    val backgroundColor = MutableLiveData<Int>(0)
    val searchBarIconColor = MutableLiveData<Int>(0)
    val cancelButtonTextColor = MutableLiveData<Int>(0)
    val resultCountTextColor = MutableLiveData<Int>(0)

    init {
        backgroundColor.value = baseApplication.getColor("tableview-background-color")
        // The search bar icon uses the cell text color at 40% alpha.
        searchBarIconColor.value = YLColorUtil.changeAlpha(
            baseApplication.getColor("tableviewcell-text-color"),
            0.4f
        )
        cancelButtonTextColor.value = baseApplication.getColor("tableviewcell-detailtext-color")
        resultCountTextColor.value = baseApplication.getColor("tableviewcell-detailtext-color")
    }

    interface Callback {
        fun redirect(link: YLLink)
        fun hideSoftwareKeyboard()
        fun onResultCountClick()
        fun onCancelClick()
    }

    /**
     * 履歴を取得する
     */
    fun onFocusChanged(hasFocus: Boolean) {
        Log.d(TAG, "onFocusChanged: $hasFocus")

        if (!hasFocus) {
            return
        }

        // The state changes before url is checked, so with a null url no load starts and the state
        // stays HistoryLoading.
        state.value = State.HistoryLoading
        // 履歴の取得
        url?.let { url ->
            viewModelScope.launch {
                useCase.reloadHistory(url, this@YLPrSearchViewModel)
                    // 成功
                    .onSuccess { list ->
                        Log.d(TAG, "onFocusChanged: $list")
                        list.forEach { it.callback = this@YLPrSearchViewModel }
                        cells.value = list
                        this@YLPrSearchViewModel.state.value = State.HistoryLoaded
                    }
                    // 失敗
                    .onFailure { throwable ->
                        Log.d(TAG, "onFocusChanged: ${throwable.message}")
                        state.value = State.Error
                    }
            }
        }
    }

    /**
     * YLPrSearchCellからの遷移
     */
    override fun redirect(imageUrl: String, text: String, link: YLLink?) {
        Log.d(TAG, "redirect: $imageUrl, $text, $link")
        // History is saved first, only when url and text are non-empty, and navigation or the new
        // search happens afterwards in the same coroutine.
        viewModelScope.launch {
            url?.let { url ->
                text?.let { text ->
                    if (url.isNotEmpty() && text.isNotEmpty()) {
                        useCase.saveHistory(url, text, imageUrl, link)
                    }
                }
            }

            // A null link marks the entry as a plain search term. It is copied into searchText and
            // searched again.
            if (link == null) {
                // リンクが未定義
                // Data更新
                searchText.value = text ?: ""
                reloadData()
            } else {
                // 遷移処理
                callback?.redirect(link)
            }
        }
    }

    /**
     * 検索結果ラベル
     */
    fun onResultCountClick() {
        Log.d(TAG, "onResultCountClick")
        callback?.onResultCountClick()
    }

    /**
     * キャンセルボタン
     */
    fun onCancelClick() {
        Log.d(TAG, "onCancelClick")
        callback?.onCancelClick()
    }

    /**
     * 検索イベント
     */
    fun onSearchAction(actionId: Int, event: KeyEvent?): Boolean {
        Log.d(TAG, "onSearchAction: $actionId, $event")

        // Returning false for other IME actions leaves them to the default handling.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false
        }

        callback?.hideSoftwareKeyboard()

        reloadData()

        return true
    }

    /**
     * 検索内容データロード処理
     */
    fun reloadData() {
        Log.d(TAG, "reloadData")
        // The state is set to ResultLoading first, so each validation failure below moves it
        // straight to Error.
        state.value = State.ResultLoading

        val tempUrl = url ?: run {
            state.value = State.Error
            return
        }
        if (tempUrl.isEmpty()) {
            state.value = State.Error
            return
        }

        val tempSearchText = searchText.value ?: run {
            state.value = State.Error
            return
        }
        if (tempSearchText.isEmpty()) {
            state.value = State.Error
            return
        }

        // クエリの生成
        val uri = Uri.parse(tempUrl)
        // Each parameter of url keeps its value, and empty ones take the search text. For example,
        // "s?x=1&q=" with the text "cat" becomes "s?x=1&q=cat". The names come as a set and
        // getQueryParameter returns the first value, so a repeated key ends up as a single
        // parameter.
        val childQuery = uri.queryParameterNames
        val uriBuilder = uri.buildUpon().clearQuery()
        childQuery.forEach {
            var param = uri.getQueryParameter(it)
            if (param.isNullOrEmpty()) {
                param = searchText.value
            }
            uriBuilder.appendQueryParameter(it, param)
        }

        viewModelScope.launch {
            useCase.reloadData(uriBuilder.toString(), this@YLPrSearchViewModel)
                // 成功
                .onSuccess { list ->
                    Log.d(TAG, "reloadData: $list")
                    cells.value = list

                    // 履歴に関する処理
                    val saveUrl = url
                    val saveCells = cells.value
                    val savText = searchText.value
                    // History is saved only when the search returned at least one cell, and the
                    // first result's imageUrl is stored with the term.
                    if (
                        !saveCells.isNullOrEmpty() &&
                        !saveUrl.isNullOrEmpty() &&
                        !savText.isNullOrEmpty()
                    ) {
                        viewModelScope.launch {
                            useCase.saveHistory(saveUrl, savText, saveCells.first().imageUrl)
                        }
                    }

                    // 検索結果ラベル
                    resultCount.value = list.size.toString()
                    // ロード完了
                    state.value = State.ResultLoaded
                    // キーボードを隠す
                    callback?.hideSoftwareKeyboard()

                }
                // 失敗
                .onFailure { throwable ->
                    Log.d(TAG, "reloadData: ${throwable.message}")
                    // A failure leaves the previous cells and result count as they were.
                    state.value = State.Error
                }
        }
    }
}
