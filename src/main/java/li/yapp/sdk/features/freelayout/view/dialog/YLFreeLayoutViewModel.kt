/*
 * Connects free-layout cells to the hosting screen. It builds cells from bio JSON entries and
 * passes itself as their callback, so their clicks, keyboard and history events come back here. It
 * forwards those events to Callback. Search entries turn into a redirect with the typed text
 * appended, and the search may be saved to history through the use case in viewModelScope. Factory
 * supplies the use case and callback because the ViewModel takes constructor arguments.
 */
package li.yapp.sdk.features.freelayout.view.dialog

import android.content.Context
import android.net.Uri
import android.view.View

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import li.yapp.sdk.features.freelayout.data.YLBioCarouselCell
import li.yapp.sdk.features.freelayout.data.YLBioCell
import li.yapp.sdk.features.freelayout.data.YLBioDividedCell
import li.yapp.sdk.features.freelayout.data.YLBioEntityParser
import li.yapp.sdk.features.freelayout.data.YLBioNormalCell
import li.yapp.sdk.features.freelayout.data.YLBioSearchBarCell
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON
import li.yapp.sdk.usecase.dialog.YLFreeLayoutUseCase

internal class YLFreeLayoutViewModel(
    private val useCase: YLFreeLayoutUseCase,
    private val callback: Callback,
) : ViewModel(),
    YLBioNormalCell.YLBioNormalViewModelCallback,
    YLBioDividedCell.YLBioDividedViewModelCallback,
    YLBioSearchBarCell.YLBioSearchBarViewModelCallback,
    YLBioCarouselCell.YLBioCarouselViewModelCallback {

    override fun hideSoftwareKeyboard(searchView: View) {
        callback.hideSoftwareKeyboard(searchView)
    }

    override fun historyItemClick() {
        callback.historyItemClick()
    }

    /**
     * Cells also get the use case's search-history repository, so search bars can read past
     * entries.
     */
    fun makeCells(context: Context, entryList: List<YLBioJSON.Entry>): List<YLBioCell> {
        return YLBioEntityParser.makeCommonList(
            context, entryList,
            useCase.searchBarHistoryRepository,
            this
        )
    }

    override fun redirect(link: YLLink) {
        callback.redirect(link)
    }

    override fun redirectFromSearchEntry(link: YLLink, defaultHref: String, searchText: String) {
        // The text is percent-encoded and appended to defaultHref, e.g. a prefix ending in q= with
        // text a b gives q=a%20b.
        callback.redirect(link.copy(href = defaultHref + Uri.encode(searchText)))
        // The url parameter is read from defaultHref, not from the redirected link, and is passed
        // to saveHistory with the text.
        val query = Uri.parse(defaultHref)
            .getQueryParameter("url")
        // url queryがあり、かつ入力された文字列が空ではなければHistoryに保存する
        if (searchText.isNotBlank() && !query.isNullOrBlank())
            // Saving starts after the redirect and is cancelled if the ViewModel is cleared first.
            viewModelScope.launch { useCase.saveHistory(query, searchText) }
    }

    interface Callback {
        fun redirect(link: YLLink)
        fun hideSoftwareKeyboard(view: View)
        fun historyItemClick()
    }

    class Factory(
        private val useCase: YLFreeLayoutUseCase,
        private val callback: Callback,
    ) : ViewModelProvider.NewInstanceFactory() {
        companion object

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored, so any requested type gets a YLFreeLayoutViewModel, hence the
            // unchecked cast.
            return YLFreeLayoutViewModel(useCase, callback) as T
        }
    }

    companion object
}
