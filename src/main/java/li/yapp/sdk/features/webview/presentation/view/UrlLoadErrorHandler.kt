/*
 * Handles a failed tab page load as an RxJava error consumer. When the tab's link is an API-host
 * URL whose path contains /api/tab/custom and it carries a non-empty url query parameter, it loads
 * that target URL straight into the web view with its extra headers. In every other case it shows
 * the reload-error snackbar.
 */
package li.yapp.sdk.features.webview.presentation.view

import androidx.fragment.app.FragmentActivity
import io.reactivex.functions.Consumer
import li.yapp.sdk.core.util.YLUri
import li.yapp.sdk.features.webview.presentation.customview.YLSwipeRefreshWebView

class UrlLoadErrorHandler(
    private val fragment: YLCustomDetailFragment,
    private val activity: FragmentActivity,
    private val webView: YLSwipeRefreshWebView
) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        val throwable = t
        val href = fragment.tabbarLink.href
        val ylUri = YLUri(activity, href)
        var isCallSuccess = false
        if (ylUri.isApiHost()) {
            // Only this custom-tab endpoint wraps the real page address in its url query
            // parameter, so the fallback load can happen here and nowhere else.
            if (ylUri.httpUrl?.encodedPath?.contains("/api/tab/custom") == true) {
                val targetUrl = ylUri.httpUrl?.queryParameter("url")
                if (targetUrl != null && targetUrl.isNotEmpty()) {
                    fragment.loadUrl(
                        activity, webView, targetUrl, fragment.getExtraHeaders(
                            activity, targetUrl
                        )
                    )
                    isCallSuccess = true
                }
            }
        }
        // The snackbar appears only when no fallback load was started.
        if (!isCallSuccess) {
            throwable.message
            fragment.showReloadDataErrorSnackbar()
        }
    }
}
