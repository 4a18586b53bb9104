/*
 * Drives a free-layout screen. It asks YLBioUseCase for the layout of tabbarLink, sets itself as
 * the callback of each returned cell, and publishes the cells and brightness through LiveData,
 * while forwarding UI actions to the screen's CallBack. Loads run when requested and whenever a
 * favorite-save or coupon-reload event arrives between onResume and onPause.
 */
package li.yapp.sdk.features.freelayout

import android.app.Application
import android.net.Uri
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.util.YLNetworkUtil
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.exception.YLException
import li.yapp.sdk.features.freelayout.data.YLBioCarouselCell
import li.yapp.sdk.features.freelayout.data.YLBioCell
import li.yapp.sdk.features.freelayout.data.YLBioData
import li.yapp.sdk.features.freelayout.data.YLBioDividedCell
import li.yapp.sdk.features.freelayout.data.YLBioNormalCell
import li.yapp.sdk.features.freelayout.data.YLBioSearchBarCell
import li.yapp.sdk.model.gson.YLLink
import kotlin.text.isBlank

/**
 * 表示周りの ViewModel
 *
 * @property useCase [YLBioUseCase] for this ViewModel
 */
internal class YLBioViewModel(application: Application, private val useCase: YLBioUseCase
) : AndroidViewModel(application),
    YLBioNormalCell.YLBioNormalViewModelCallback,
    YLBioDividedCell.YLBioDividedViewModelCallback,
    YLBioSearchBarCell.YLBioSearchBarViewModelCallback,
    YLBioCarouselCell.YLBioCarouselViewModelCallback
{

    // Created fresh on every onResume and cancelled in onPause, so onResume must run before the
    // first onPause or the lateinit access throws.
    lateinit var savedFavoritesScope: CoroutineScope
    lateinit var reloadAdvanceCouponScope: CoroutineScope

    companion object {
        private val TAG = "YLBioViewModel"
    }

    // The link whose href is loaded; while it is null, reloadData does nothing.
    var tabbarLink: YLLink? = null
    // Passed down to the data source on each load; set after a search redirect and reset only by a
    // successful result, so a failed or empty load leaves it set.
    var forceReload: Boolean = false

    interface CallBack {
        fun redirect(link:YLLink)
        fun showNetworkWarning()
        fun showErrorSnackbar(message: String)
        fun hideSoftwareKeyboard(focusedView: View)
        fun sendScreen(screenName: String, screenId: String)
        fun showLoadingDialog()
        fun hideLoadingDialog()
        fun historyItemClick()
    }
    var callBack: CallBack? = null

    private var coroutineScope: CoroutineScope? = null
    // Built lazily on the main dispatcher with a SupervisorJob, so one failing launch does not
    // cancel the others; after onCleared drops it, the next call builds a new scope.
    fun getCoroutineScope(): CoroutineScope {
        return coroutineScope ?: CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).also {
            coroutineScope = it
        }
    }

    var cells = MutableLiveData<List<YLBioCell>>()
    var brightness = MutableLiveData<Int>()
    var title = ""
    var id = ""

    override fun onCleared() {
        super.onCleared()
        getCoroutineScope().cancel()
        coroutineScope = null
    }

    fun onPause(){
        savedFavoritesScope.cancel()
        reloadAdvanceCouponScope.cancel()
    }

    fun onResume() {
        // Each resume starts collectors on the default dispatcher, and every favorite-save or
        // coupon-reload event calls reloadData until onPause cancels them.
        savedFavoritesScope = CoroutineScope(Dispatchers.Default).apply {
            launch { EventSingleton.savedFavorites.events.collect(FavoriteSaveObserver(this@YLBioViewModel)) }
        }
        reloadAdvanceCouponScope = CoroutineScope(Dispatchers.Default).apply {
            launch { EventSingleton.reloadAdvanceCoupon.events.collect(CouponReloadObserver(this@YLBioViewModel)) }
        }
    }

    override fun hideSoftwareKeyboard(searchView: View) {
        callBack?.hideSoftwareKeyboard(searchView)
    }

    override fun historyItemClick() {
        callBack?.historyItemClick()
    }

    override fun redirect(link: YLLink) {
        callBack?.redirect(link)
    }

    /**
     * 検索文字を含めてリダイレクト処理を呼ぶ
     */
    override fun redirectFromSearchEntry(link: YLLink, defaultHref: String, searchText: String) {
        // リダイレクト処理を実施
        // The search text, encoded, ends the link's href: "...?q=" becomes "...?q=spring".
        callBack?.redirect(link.copy(href = defaultHref + Uri.encode(searchText)))
        // History is saved only when the search text is not blank and defaultHref carries a url
        // query parameter; the redirect above happens either way.
        val url = Uri.parse(defaultHref).getQueryParameter("url")
        if(searchText.isBlank() || url.isNullOrBlank()) {
            return
        }
        getCoroutineScope().launch {
            // 履歴を保存
            useCase.historySave(url, searchText)
        }
        // データを強制更新に設定
        forceReload = true
    }

    /** Reload data for this ViewModel  */
    fun reloadData() {
        // ネットワーク状態を取得する
        val isOnline = YLNetworkUtil.isOnline(getApplication())

        // Return immediately if tabbarLink is null
        val tabbarLink = this.tabbarLink ?: return

        // show loading
        if (cells.value == null) {
            // Shown only while no cells have loaded yet, so later reloads keep the current content
            // on screen.
            callBack?.showLoadingDialog()
        }

        // The ViewModel is also passed as the parser's callback; results arrive on the main
        // thread, so LiveData can be set directly.
        useCase.reloadData(tabbarLink, forceReload, this)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                { data ->
                    if (!isOnline) {
                        // オフライン表示
                        callBack?.showNetworkWarning()
                    }
                    // 強制更新を解除する
                    forceReload = false
                    title = data.title
                    id = data.id
                    callBack?.sendScreen(title, id)
                    //各セルへのcallbackを登録
                    data.cells.forEach { cell ->
                        when (cell) {
                            is YLBioNormalCell -> cell.callback = this
                            is YLBioDividedCell -> cell.callback = this
                            is YLBioSearchBarCell -> cell.callback = this
                            is YLBioCarouselCell -> cell.callback = this
                        }
                    }
                    //画面への表示
                    cells.value = data.cells
                    brightness.value = data.brightness
                    callBack?.hideLoadingDialog()
                },{ error ->
                    val application = getApplication<BaseApplication>()
                    // The exception's own message is used only for a YLException in a preview app,
                    // falling back to no_data_found when it has none; every other error maps to
                    // no_data_found.
                    val errorMessage = if (error is YLException && application.isPreview) { error.getMessage(application) ?: application.getString(R.string.no_data_found) } else { application.getString((R.string.no_data_found)) }
                    // A generic error after cells were shown becomes the network warning and keeps
                    // the old content; a first-load failure or a preview message goes to the
                    // snackbar.
                    if (errorMessage == application.getString(R.string.no_data_found) && cells.value != null) {
                        callBack?.showNetworkWarning()
                    } else {
                        callBack?.showErrorSnackbar(errorMessage)
                    }
                    callBack?.hideLoadingDialog()
                },{
                    // An empty result leaves cells, title and forceReload untouched; it only warns
                    // if offline and hides the dialog.
                    if (!isOnline) {
                        // オフライン表示
                        callBack?.showNetworkWarning()
                    }
                    callBack?.hideLoadingDialog()
                }
            )
    }

    /** Factory for [YLBioViewModel]  */
    class Factory(private val application: Application, private val useCase: YLBioUseCase) : ViewModelProvider.Factory {

        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is never checked, so callers must request YLBioViewModel.
            return YLBioViewModel(application,useCase) as T
        }
    }
}
