/*
 * Loads the cells of a detail screen through the use case, publishes them in the cells LiveData
 * and passes cell events on to a host-supplied Callback. This ViewModel is passed to the use case
 * as the callback for the cells it builds, so taps, search entries and keyboard requests from
 * those cells arrive here and are forwarded. reloadData keeps the link list and checks
 * connectivity once, then runs the load on the IO scheduler and handles the result on the main
 * thread. Any event that arrives while callback is null is dropped.
 */
package li.yapp.sdk.features.news.presentation.viewmodel

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.launch

import li.yapp.sdk.core.util.YLNetworkUtil
import li.yapp.sdk.features.freelayout.data.YLBioCarouselCell
import li.yapp.sdk.features.freelayout.data.YLBioCell
import li.yapp.sdk.features.freelayout.data.YLBioNormalCell
import li.yapp.sdk.features.freelayout.data.YLBioPrDividedCell
import li.yapp.sdk.features.freelayout.data.YLBioSearchBarCell
import li.yapp.sdk.features.news.domain.usecase.YLPrDetailUseCase
import li.yapp.sdk.model.gson.YLLink

class YLPrDetailViewModel constructor(
    private val useCase: YLPrDetailUseCase
) : ViewModel(),
    YLBioNormalCell.YLBioNormalViewModelCallback,
    YLBioPrDividedCell.YLBioDividedViewModelCallback,
    YLBioSearchBarCell.YLBioSearchBarViewModelCallback,
    YLBioCarouselCell.YLBioCarouselViewModelCallback
{
    companion object {
        private const val TAG = "YLPrDetailViewModel"
    }

    private var links: List<YLLink>? = null
    val cells = MutableLiveData<List<YLBioCell>>()
    var callback : Callback? = null

    interface Callback {
        fun redirect(link: YLLink)
        fun historyItemClick()
        fun hideSoftwareKeyboard(view: View)
        fun showReloadDataError()
        fun showNetworkWarning()
        fun sendScreenTrackingForPrMaster(title: String, id: String)
        fun sendScreenTrackingForPrMasterWithContentName(title: String, id: String, contentName: String)
    }

    override fun redirect(link: YLLink) {
        Log.d(TAG, "redirect: $link")
        callback?.redirect(link)
    }

    // The search text is URI-encoded and appended to defaultHref. For example, a defaultHref
    // ending in "?q=" with the text "a b" gives an href ending in "?q=a%20b". History is saved
    // only when the text is not blank and defaultHref has a non-blank "url" query parameter; that
    // value is the key used for history.
    override fun redirectFromSearchEntry(link: YLLink, defaultHref: String, searchText: String) {
        Log.d(TAG, "redirect: $link")
        callback?.redirect(link.copy(href = defaultHref + Uri.encode(searchText)))
        val url = Uri.parse(defaultHref).getQueryParameter("url")
        if (searchText.isNotBlank() && url != null && url.isNotBlank()) {
            // The save runs in viewModelScope, so it is cancelled if the ViewModel is cleared
            // first.
            viewModelScope.launch {
                useCase.historySave(url, searchText)
            }
        }
    }

    override fun historyItemClick() {
        callback?.historyItemClick()
    }

    override fun hideSoftwareKeyboard(searchView: View) {
        Log.d(TAG, "showSoftwareKeyboard: $searchView")
        callback?.hideSoftwareKeyboard(searchView)
    }

    fun reloadData(
        context: Context?,
        link: YLLink,
        links: List<YLLink>?
    ) {
        Log.d(TAG, "reloadData: $link, $links")
        // リンクの保持
        this@YLPrDetailViewModel.links = links
        // ネットワークチェック
        val isOnline  = context?.let { YLNetworkUtil.isOnline(it) } ?: false

        // useCase呼び出し
        useCase.reloadData(link, this@YLPrDetailViewModel)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                // 成功
                { cells ->
                    Log.d(TAG, "reloadData: $cells")
                    // The offline warning is shown only on success, after data has loaded anyway.
                    // A failed load shows the reload error instead.
                    if (!isOnline) {
                        // オフライン時の警告
                        callback?.showNetworkWarning()
                    }
                    // スクリーントラッキングを送信する
                    if (!links.isNullOrEmpty()) {
                        // Here links is the parameter, not the field. One link sends plain
                        // tracking, several add the clicked link's title as the content name, and
                        // a null or empty list sends none.
                        if (links.size == 1) {
                            callback?.sendScreenTrackingForPrMaster(cells.title, cells.id)
                        } else {
                            callback?.sendScreenTrackingForPrMasterWithContentName(cells.title, cells.id, link.title)
                        }
                    }
                    // Cellの更新
                    if (cells.hasUpdate) {
                        this@YLPrDetailViewModel.cells.value = cells.cells
                    }
                },
                // 失敗
                { throwable ->
                    Log.d(TAG, "reloadData: ${throwable.message}")
                    // エラー通知
                    callback?.showReloadDataError()
                }
            )
    }

    // Returns a YLPrDetailViewModel built with the given use case, whatever modelClass is
    // requested.
    class Factory constructor(
        private val useCase: YLPrDetailUseCase
    ) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            Log.d(TAG, "create: $modelClass")
            return YLPrDetailViewModel(useCase) as T
        }
    }
}
