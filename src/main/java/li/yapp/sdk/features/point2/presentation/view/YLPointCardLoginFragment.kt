/*
 * Shows a web page for point card login and closes its hosting activity with RESULT_OK once
 * YLDefaultManager reports an update to the ExternalMemberId item. The update listener is added in
 * onViewCreated and removed in onDestroyView, so it is active only while the view exists. Its
 * WebViewClient blocks any navigation whose path contains "pointcard2" and hands every other URL
 * to the parent client.
 */
package li.yapp.sdk.features.point2.presentation.view

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository
import li.yapp.sdk.features.webview.data.api.YLCustomDetailJSON
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment

class YLPointCardLoginFragment : YLCustomDetailFragment() {

    private val memberIdListener = object : YLDefaultManager.ValueUpdateListener {
        override fun onValueUpdate(item: YLDefaultManager.Item, value: String?) {
            // Updates to any other item are ignored, so the screen stays open until a member id is
            // stored.
            if (item == YLDefaultManager.Item.ExternalMemberId) {
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        YLDefaultManager.getInstance(requireContext()).valueUpdateListeners.add(memberIdListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        YLDefaultManager.getInstance(requireContext()).valueUpdateListeners.remove(memberIdListener)
    }

    override fun setWebViewClient(repository: WebFormAutoCompleteRepository?) {
        // When feed is null, no client is installed by this method.
        feed?.let { feed ->
            webView?.webViewClient = MyWebViewClient(this@YLPointCardLoginFragment, repository, feed)
        }
    }

    inner class MyWebViewClient(
        fragment: YLPointCardLoginFragment,
        webFormAutoCompleteRepository: WebFormAutoCompleteRepository?,
        feed: YLCustomDetailJSON.Feed
    ) : YLCustomDetailFragment.MyWebViewClient(fragment, webFormAutoCompleteRepository, feed) {

        override fun _shouldOverrideUrlLoading(view: WebView, url: Uri?): Boolean {
            val webView = view
            // Returning true stops the WebView from loading the URL, e.g. a path of
            // /x/pointcard2/y; a null url or null path goes to the parent's handling.
            return if (url?.path != null && url.path!!.contains("pointcard2"))
                true
            else
                super._shouldOverrideUrlLoading(webView, url)
        }
    }
}
