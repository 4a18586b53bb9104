/*
 * Shows a PDF in a WebView by loading a bundled viewer page and passing the document's URL or
 * local path as its file parameter. onCreateView picks the source from the arguments on an IO
 * thread and loads it on the main thread. A bad path or a missing source shows a reload-error
 * snackbar. A local file is kept in tempFile so that onDestroy can delete it when the
 * deleteOnDestroy argument is true.
 */
package li.yapp.sdk.features.webview.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.databinding.FragmentPdfBinding
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

class YLPDFFragment : YLBaseFragment() {

    /**
     * Set from the deleteOnDestroy argument; stays false when the key is absent or there are no
     * arguments.
     */
    private var deleteOnDestroy = false
    var tempFile: File? = null

    companion object {
        private val TAG = "YLPDFFragment"

        var ERROR_PAGE_URL = "file:///android_asset/error_page.html"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            deleteOnDestroy = it.getBoolean("deleteOnDestroy", false)
            // A PDF tab opens the PDF its link names
            if (!it.containsKey("url") && !it.containsKey("path") && it.containsKey("entry")) it.putString("url", tabbarLink.href)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPdfBinding.inflate(inflater, container, false)

        binding.webView.run {
            // Both error callbacks, the request-based one and the older code-based one, replace
            // the page with the bundled error page.
            webViewClient = object : WebViewClient() {
                override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                    super.onReceivedError(view, request, error)
                    view.loadUrl(ERROR_PAGE_URL)
                }

                override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                    super.onReceivedError(view, errorCode, description, failingUrl)
                    view.loadUrl(ERROR_PAGE_URL)
                }
            }

            settings.run {
                javaScriptEnabled = true
                allowUniversalAccessFromFileURLs = true
                allowFileAccess = true
                builtInZoomControls = true
                displayZoomControls = false
            }

            webChromeClient = object : WebChromeClient() {
                // Returning true marks console messages as handled, so the default handling is
                // skipped.
                override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                    return true
                }
            }

            // Consumes long presses so the WebView's default long-press behavior never runs.
            setOnLongClickListener { true }
        }

        Observable.just<Bundle>(arguments).observeOn(Schedulers.io()).flatMap<String> { bundle: Bundle ->
            if (bundle.containsKey("url")) {
                Observable.create<String> { emitter ->
                    emitter.onNext(bundle.getString("url").orEmpty())
                    emitter.onComplete()
                }
            } else {
                bundle.getString("path")?.takeIf { bundle.containsKey("path") }?.let { path ->
                    val file = File(path)
                    // Only files inside the app's cache directory are opened
                    if (file.absolutePath.startsWith(requireActivity().cacheDir.absolutePath)) {
                        tempFile = file

                        return@flatMap Observable.create<String> { emitter ->
                            emitter.onNext(file.absolutePath)
                            emitter.onComplete()
                        }
                    }
                }
                // Reached when path is missing or lies outside the cache directory; the error goes
                // to the snackbar handler.
                Observable.create<String> { emitter ->
                    emitter.onError(IllegalArgumentException())
                }
            }
        }.observeOn(AndroidSchedulers.mainThread()).subscribe({
            try {
                // The source is URL-encoded so that slashes and spaces survive as the viewer's
                // file value; for example /a b.pdf becomes %2Fa+b.pdf.
                binding.webView.loadUrl("file:///android_asset/simpleviewer.html?file=" + URLEncoder.encode(it, "UTF-8"))
            } catch (ex: UnsupportedEncodingException) {
            }
        }, {
            showReloadDataErrorSnackbar()
        })

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        if (deleteOnDestroy) {
            // Deletes the file only if it still exists, then drops the reference so it is not
            // deleted twice.
            tempFile?.takeIf { it.exists() }?.apply {
                tempFile?.delete()
                tempFile = null
            }
        }
    }
}
