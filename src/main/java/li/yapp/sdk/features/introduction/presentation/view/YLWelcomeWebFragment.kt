/*
 * Shows the introduction flow's web pages in a WebView, starting with the first link from the JSON
 * list passed in the fragment arguments. When a page navigates to a "native" scheme URL, the inner
 * web view client records the current link as loaded through the use case. It then either loads
 * the next link or routes the URL to close, registration, the next screen, or a redirect back to
 * the main activity. Other URLs go through the router, which can run a native feature, show an
 * error snackbar, or keep http(s) URLs flagged by isYappli inside the WebView.
 */
package li.yapp.sdk.features.introduction.presentation.view

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.config.YLRouterRedirectResult
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.core.util.YLUri
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.gson.YLLink

/**
 * 初期登録画面用Fragment
 */
class YLWelcomeWebFragment : Hilt_YLWelcomeWebFragment() {

    companion object {
        /**
         * The links are stored as JSON under "pageLinks", and the lazy links property reads that
         * same key back, so the two keys must match.
         */
        fun createInstance(links: List<YLLink>): YLWelcomeWebFragment {
            return YLWelcomeWebFragment().apply {
                arguments = Bundle().apply {
                    val gson = YLGsonUtil.gson()
                    val json = gson.toJson(links)
                    putString("pageLinks", json)
                }
            }
        }
    }

    @Inject
    lateinit var useCase: WelcomeUseCase

    private val links: List<YLLink> by lazy {
        val gson = YLGsonUtil.gson()
        val arg = requireArguments().getString("pageLinks")
        // The anonymous TypeToken keeps the generic List<YLLink> type, so Gson builds YLLink
        // elements instead of untyped maps.
        gson.fromJson<List<YLLink>>(arg, object : TypeToken<List<YLLink>>() {}.type)
    }

    /**
     * Lazy, so the value is fixed on first access, which happens when MyWebViewClient is built in
     * updateWebview. It is false when the host is not a YLWelcomeActivity.
     */
    private val alreadyMainActivityLaunched: Boolean by lazy {
        (activity as? YLWelcomeActivity)?.alreadyMainActivityLaunched ?: false
    }

    override fun setupWebView(webView: WebView) {
        super.setupWebView(webView)
        // Passing null removes any key listener that super.setupWebView installed.
        webView.setOnKeyListener(null)
    }

    override fun updateWebview() {
        // 一つ目のリンクだけ読み込む
        if (links.isNotEmpty()) {
            // Nothing is loaded while the fragment has no WebView.
            val webView = this.webView ?: return
            webView.webViewClient = MyWebViewClient()
            val url = links[0].href
            loadUrl(requireContext(), webView, url, getExtraHeaders(requireContext(), url))
            isAutoReloading = false
        } else {
            (activity as? YLWelcomeActivity)?.moveNextScreen()
        }
    }

    inner class MyWebViewClient : YLCustomDetailFragment.BaseWebViewClient(this@YLWelcomeWebFragment, null, alreadyMainActivityLaunched) {
        /**
         * Position in links of the page on screen; it starts at 0 because updateWebview loads
         * links[0].
         */
        var linkIndex = 0

        override fun finish() {
            (activity as? YLWelcomeActivity)?.returnToMainActivity()
        }

        override fun isExceptionUrl(url: String) = false

        override fun overrideUrlLoading(
            context: Context,
            webView: WebView,
            uri: Uri,
        ): Boolean {
            val url = uri.toString()
            val scheme = uri.scheme
            val path = uri.path
            if (scheme == "native") {
                // On the last page linkIndex can already equal links.size, so the guard avoids
                // indexing past the end.
                if (links.size > linkIndex) {
                    useCase.addLoadedLink(links[linkIndex].href)
                }
                linkIndex += 1
                val nextURL = if (links.size > linkIndex) {
                    links[linkIndex]
                } else {
                    null
                }
                // Example with three links: a path-less native URL on the first page marks
                // links[0] loaded, sets linkIndex to 1 and loads links[1]. On the third page
                // nextURL is null, so the router decides instead.
                if (path == null && nextURL != null) {
                    webView.loadUrl(nextURL.href, getExtraHeaders(context, url))
                } else {
                    when (YLRouter.getAction(context, url)) {
                        YLRouter.Action.CLOSE -> {
                            finish()
                        }

                        YLRouter.Action.REGISTRATION_OK -> {
                            registrationOk(context)
                        }

                        else -> {
                            // A bare native URL with no further page hands control to the
                            // activity's next screen.
                            if (path.isNullOrEmpty()) {
                                // native/ならnativeスクリーンに移動
                                (activity as? YLWelcomeActivity)?.moveNextScreen()
                            } else {
                                // native/finishなどの場合はリダイレクトする
                                if (path.isNotEmpty()) {
                                    // A URL with a non-empty path is redirected as a fake entry
                                    // before the activity returns to the main activity with the
                                    // same uri.
                                    YLRedirectConfig.from(this@YLWelcomeWebFragment).fakeEntry(url).redirect()
                                }
                                (activity as? YLWelcomeActivity)?.returnToMainActivity(uri)
                            }
                        }
                    }
                }
                // Native scheme URLs are always reported as handled, whatever branch ran above.
                return true
            } else {
                // Native機能をチェックするRouter
                val result = YLRouter.redirectToUrl(this@YLWelcomeWebFragment, url, false)
                val ylUri = YLUri(context, url)
                if (result is YLRouterRedirectResult.Error) {
                    // On a router error the current page stays and only a snackbar is shown.
                    fragment.requireActivity().makeSnackbar(fragment.requireView(), result.errorMessage.get(context)).show()
                    return true
                } else if (ylUri.isHttpOrHttps() && ylUri.isYappli && result == null) {
                    // WebView内
                    webView.loadUrl(url, getExtraHeaders(context, url))
                    // Loading the URL here lets the extra headers be sent with it.
                    return true
                } else if (result is YLRouterRedirectResult.Success) {
                    // Native機能が実行された
                    return true
                }
            }
            // False tells the caller that this method did not handle the URL.
            return false
        }

        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            if (url != null) {
                activity?.let {
                    // Each finished page with a non-null URL sends an introduction screen-tracking
                    // event after the base handling.
                    AnalyticsManager.sendScreenTrackingForIntroduction(it, url)
                }
            }
        }
    }
}
