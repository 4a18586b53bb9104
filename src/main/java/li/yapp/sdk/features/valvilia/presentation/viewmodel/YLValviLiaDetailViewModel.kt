/*
 * Drives the product detail screen. reloadData fetches appearance, product detail and favorite
 * data at the same time and passes the result to the screen through Callback on the main thread.
 * changeVariation and the buy and cart actions send user input back through the same callback.
 * Screen state is published through MutableLiveData fields. Adding to the cart is a two-state
 * machine held in nowCartStatus, in which a hidden WebView loads cartAddUrl, and its client resets
 * the status and tells the screen to open the cart dialog or show an error.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import android.annotation.SuppressLint
import android.net.Uri
import android.net.http.SslError
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.presentation.view.ViewActionClickListener
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.features.valvilia.domain.entity.appearance.DetailViewAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductDetailInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductSummaryInfo
import li.yapp.sdk.features.valvilia.domain.usecase.GetValviLiaAppearanceUseCase
import li.yapp.sdk.features.valvilia.domain.usecase.YLValviLiaDetailUseCase
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaVariationCell
import li.yapp.sdk.features.valvilia.presentation.view.dialog.YLCartDialog
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase

/**
 * 商品詳細の画面ViewModel
 */
class YLValviLiaDetailViewModel @AssistedInject constructor(
    @Assisted tabBarEntryUri: Uri,
    @Assisted internal val contentName: String,
    @Assisted internal var appearance: DetailViewAppearance?,
    @Assisted internal val callBack: Callback,
    internal val detailUseCase: YLValviLiaDetailUseCase,
    internal val favoriteUseCase: FavoriteUseCase,
    internal val getAppearanceUseCase: GetValviLiaAppearanceUseCase,
) : ViewModel(), YLValviLiaVariationCell.Callback, YLCartDialog.Callback {

    @AssistedFactory
    interface Factory {
        fun create(
            tabBarEntryUri: Uri,
            contentName: String,
            appearance: DetailViewAppearance?,
            callback: Callback
        ): YLValviLiaDetailViewModel
    }

    /** 商品詳細情報 */
    val itemData = MutableLiveData<ProductDetailInfo>()
    /** 商品表示価格 */
    val itemPrice = MutableLiveData<String>()
    /** 商品表示価格の色 */
    val priceColor = MutableLiveData<Int>()
    /** お気に入り状態 */
    val isFavorite = MutableLiveData<Boolean>()
    val cautionMessage = MutableLiveData<String>()
    /** 品番 */
    internal val productCode: String = tabBarEntryUri.pathSegments[4]
    /** ベースURL */
    internal val baseUrl: String = tabBarEntryUri.buildUpon().path("").query("").build().toString()
    /** お気に入り商品のID */
    internal var favoriteId: String = ""
    /** カートページURL */
    internal var cartUrl: String = ""
    /** カートに入れるURL */
    internal var cartAddUrl: String = ""
    /** カートステータス */
    var nowCartStatus: CartStatus = CartStatus.BEFORE
    /** お気に入りボタンのクリックリスナー */
    val favoriteClickListener: View.OnClickListener = ViewActionClickListener(2, this)
    /** お気に入り状態変更の通知 */
    val onFavoriteChanged: LiveData<Pair<String, Boolean>> = isFavorite.map {
        // Pairs each new favorite state with favoriteId as it is read at that moment, so
        // favoriteId must be set before isFavorite changes, or observers receive the old or empty
        // ID.
        Pair(favoriteId, it)
    }

    /**
     * 商品情報を再読み込みする
     */
    @SuppressLint("CheckResult")
    fun reloadData(id: String) {
        // Runs on Dispatchers.Default inside viewModelScope, so clearing the ViewModel cancels the
        // work; the three fetches below start together and run concurrently.
        viewModelScope.launch(Dispatchers.Default) {
            val appearanceResult = async(block = FetchAppearanceAsyncCoroutine(this@YLValviLiaDetailViewModel))
            val productDetailResult = async(block = FetchProductDetailAsyncCoroutine(this@YLValviLiaDetailViewModel, id))
            val favoriteResult = async(block = FetchFavoriteIdsAsyncCoroutine(this@YLValviLiaDetailViewModel))
            // Each result is awaited in turn, so this continues only after all three fetches
            // finish; getOrNull turns a failed fetch into null.
            val appearance = appearanceResult.await().getOrNull()
            val data = productDetailResult.await().getOrNull()
            val favorite = favoriteResult.await().getOrNull()

            // If any of the three is null, the screen gets only the error snackbar and no field,
            // including appearance, is changed.
            if (appearance == null || data == null || favorite == null) {
                withContext(Dispatchers.Main, ReloadErrorSnackbarCoroutine(this@YLValviLiaDetailViewModel))
                return@launch
            }

            // Stored before the UI update so later reads of appearance see the fresh value; note
            // that this write happens on the Default dispatcher.
            this@YLValviLiaDetailViewModel.appearance = appearance

            // 画面表示
            withContext(
                Dispatchers.Main,
                YLValviLiaDetailViewModelReloadDataClosure1x1(this@YLValviLiaDetailViewModel, data, favorite, appearance)
            )
        }
    }

    /**
     * バリエーションを変更する
     */
    override fun changeVariation(type: YLValviLiaVariationCell.Companion.VariationType, variation: ProductInfo.Variation) {
        // The variation ID is both the analytics label and the ID reloaded below; for example,
        // choosing a size with ID X sends (contentName, "サイズ", X) and then reloads X.
        val eventLabel = variation.id
        when (type) {
            YLValviLiaVariationCell.Companion.VariationType.COLOR ->
                callBack.sendEventForColorChange(contentName, "カラー", eventLabel)
            YLValviLiaVariationCell.Companion.VariationType.SIZE ->
                callBack.sendEventForSizeChange(contentName, "サイズ", eventLabel)
        }
        // Reloads with the variation's own ID, not productCode, so the whole screen refreshes for
        // the chosen variation.
        reloadData(variation.id)
    }

    /**
     * カート追加ボタンのクリック処理
     */
    fun onClickBuyButton(view: View) {
        val nowStatus = nowCartStatus

        // Only BEFORE can start a request; taps while ADDING fall into the empty else branch, so a
        // second request cannot start until the current one finishes or fails.
        when (nowStatus) {
            CartStatus.BEFORE -> {
                // When cartAddUrl is empty, the tap is ignored and the status stays BEFORE.
                if (cartAddUrl.isNotEmpty()) {
                    // The status becomes ADDING before the load so repeated taps are ignored; each
                    // handler below sets it back to BEFORE.
                    nowCartStatus = CartStatus.ADDING
                    callBack.changeCartButton(CartStatus.ADDING)
                    callBack.sendEventForAddCart(contentName, "カートに追加", "${itemData.value?.id}-${itemData.value?.name}")
                    val context = view.context

                    // This WebView is never attached to a layout and only issues the add-to-cart
                    // request.
                    val webView = WebView(context)

                    // UserAgentを追記
                    val defaultUserAgent = webView.settings.userAgentString
                    // Appends the SDK agent string to the platform default, separated by a space.
                    val userAgent = "$defaultUserAgent ${YLAPIUtil.getUserAgent(context)}"
                    webView.settings.userAgentString = userAgent

                    webView.webViewClient = object : WebViewClient() {
                        // Set by either error handler so that onPageFinished, which can still fire
                        // after an error, does not open the cart dialog or destroy the WebView a
                        // second time.
                        var isError = false
                        /**
                         * URLが読み込まれた際のイベントを処理するメソッド。
                         * @param view WebViewのインスタンス。
                         * @param url 読み込まれたURLを表す文字列。
                         */
                        override fun onPageFinished(view: WebView?, url: String?) {
                            super.onPageFinished(view, url)
                            if (!isError) {
                                nowCartStatus = CartStatus.BEFORE
                                callBack.changeCartButton(CartStatus.BEFORE)
                                // Reaching this point means the request loaded with no main-frame
                                // error, so the cart dialog opens; its openCartWeb callback
                                // returns to this ViewModel.
                                callBack.openCartDialog()
                                webView.destroy()
                            }
                        }

                        /**
                         * ページ読み込みエラーのイベントを処理するメソッド。
                         * @param view WebViewのインスタンス。
                         * @param request WebResourceRequest オブジェクト。
                         * @param error WebResourceError オブジェクト。
                         */
                        override fun onReceivedError(
                            view: WebView,
                            request: WebResourceRequest,
                            error: WebResourceError
                        ) {
                            // Errors from subresources are ignored; only a failed main page counts
                            // as a failed add.
                            if (!request.isForMainFrame) return
                            isError = true
                            super.onReceivedError(view, request, error)
                            callBack.showAddCartErrorSnackbar()
                            nowCartStatus = CartStatus.BEFORE
                            callBack.changeCartButton(CartStatus.BEFORE)
                            webView.destroy()
                        }

                        /**
                         * SSLエラーを処理するメソッド。
                         * @param view WebViewのインスタンス。
                         * @param handler SslErrorHandler オブジェクト。
                         * @param error SslError オブジェクト。
                         */
                        override fun onReceivedSslError(
                            view: WebView,
                            handler: SslErrorHandler,
                            error: SslError
                        ) {
                            // Unlike onReceivedError, this handler has no main-frame check, so an
                            // SSL error on any resource fails the add.
                            isError = true
                            super.onReceivedSslError(view, handler, error)
                            callBack.showAddCartErrorSnackbar()
                            nowCartStatus = CartStatus.BEFORE
                            callBack.changeCartButton(CartStatus.BEFORE)
                            webView.destroy()
                        }
                    }
                    // Loading the URL is the whole add-to-cart action; the outcome is read only
                    // through the client callbacks above.
                    webView.loadUrl(cartAddUrl)
                }
            }
            else -> {}
        }
    }

    /**
     * カート画面を開く
     */
    override fun openCartWeb() {
        // Does nothing while cartUrl is empty; the analytics event is sent only when the cart page
        // is actually opened.
        if (cartUrl.isNotEmpty()) {
            callBack.sendEventForMoveCart(contentName, "購入手続きへ", "${itemData.value?.id}-${itemData.value?.name}")
            callBack.openCartWeb(cartUrl)
        }
    }

    companion object {
        internal const val TAG = "YLValviLiaDetailViewModel"

        /**
         * Connects the assisted factory to ViewModelProvider; modelClass is ignored and the result
         * is cast unchecked, so this factory must only be used to obtain
         * YLValviLiaDetailViewModel.
         */
        fun provideFactory(
            assistedFactory: Factory,
            tabBarEntryUri: Uri,
            contentName: String,
            appearance: DetailViewAppearance?,
            callback: Callback
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory
                    .create(tabBarEntryUri, contentName, appearance, callback) as T
            }
        }

        /**
         * BEFORE allows a new add-to-cart request; ADDING means the hidden WebView is loading and
         * taps are ignored.
         */
        enum class CartStatus {
            BEFORE,
            ADDING
        }
    }

    /**
     * 画面側へのコールバックインターフェース
     */
    @MainThread
    interface Callback {
        /**
         * Called on the main thread only after all three fetches in reloadData succeed.
         */
        fun refreshView(
            itemData: ProductDetailInfo,
            taxText: String,
            images: List<ProductInfo.Image>,
            colorVariations: List<YLValviLiaVariationCell>,
            sizeVariations: List<YLValviLiaVariationCell>,
            summaryInfos: List<ProductSummaryInfo>,
            appearance: DetailViewAppearance
        )
        /**
         * Receives ADDING when a request starts and BEFORE when it ends, whether it succeeded or
         * failed.
         */
        fun changeCartButton(nowStatus: CartStatus)
        fun openCartDialog()
        fun openCartWeb(cartUrl: String)
        fun showErrorSnackbar()
        fun showAddCartErrorSnackbar()
        fun showFavoriteErrorSnackbar()
        fun sendScreen(screen: String, productCode: String)
        fun sendEventForColorChange(category: String, action: String, label: String)
        fun sendEventForSizeChange(category: String, action: String, label: String)
        fun sendEventForAddCart(category: String, action: String, label: String)
        fun sendEventForMoveCart(category: String, action: String, label: String)
    }

}
