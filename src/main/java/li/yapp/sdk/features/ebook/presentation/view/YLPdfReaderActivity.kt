/*
 * Opens a PDF book in a WebView. onCreate sets up the layout and the WebView, then collects the
 * view model's state while the activity is at least started. It asks for the data only while the
 * state is still Prepared. render maps each state onto the progress bar, the title binding and the
 * WebView, and the WebView is destroyed with the activity.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui.listeners.ActionClickListener
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.makeRequestErrorSnackbar
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.ActivityPdfReaderBinding
import li.yapp.sdk.features.ebook.domain.entity.YLPdfData
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLPdfReaderViewModel
import li.yapp.sdk.model.gson.YLEntry

/**
 * Reader for a book published as a PDF: the book's entry names the request, whose answer gives the
 * document page, which is shown with the tracking parameters of the book.
 */
class YLPdfReaderActivity : Hilt_YLPdfReaderActivity() {

    /**
     * The request URL is the first link of the "entry" JSON extra, empty when missing.
     */
    private val requestUrl: String by lazy {
        val entry = YLGsonUtil.gson().fromJson(
            intent.extras?.getString("entry") ?: "",
            YLEntry::class.java
        )
        entry?.link?.getOrNull(0)?.href ?: ""
    }

    /**
     * Survives configuration changes, which is why onCreate checks its state before loading.
     */
    val viewModel by viewModels<YLPdfReaderViewModel>()
    lateinit var binding: ActivityPdfReaderBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdf_reader)
        // Lets data-bound values in the layout, such as the title, follow this activity's
        // lifecycle.
        binding.lifecycleOwner = this
        YLCustomView.customActivityView(this)
        binding.closeButton.setOnClickListener(ActionClickListener(1, this))
        binding.webView.run {
            // JavaScript is on for the document page. Zoom works by pinch only, because the
            // on-screen controls are hidden.
            settings.javaScriptEnabled = true
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String?) {
                    super.onPageFinished(view, url)
                    // Runs after every finished page load, so the bar is also hidden after the
                    // document's own navigations.
                    binding.progressBar.visibility = View.GONE
                }
            }
        }

        lifecycleScope.launch {
            // Collection stops below STARTED and resumes on return, and the state flow then
            // delivers its current value again, so render must tolerate repeats.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state -> render(state) }
            }
        }

        // A recreated activity whose view model already loaded or is loading does not ask again.
        if (viewModel.state.value == YLPdfReaderViewModel.State.Prepared) {
            viewModel.loadData(requestUrl)
        }
    }

    private fun render(state: YLPdfReaderViewModel.State) {
        when (state) {
            // Nothing is drawn before a load starts.
            YLPdfReaderViewModel.State.Prepared -> Unit
            YLPdfReaderViewModel.State.Loading -> {
                binding.progressBar.visibility = View.VISIBLE
            }
            is YLPdfReaderViewModel.State.Loaded -> {
                binding.title = state.data.title
                // documentUrl appends each tracking pair with Uri.Builder, which encodes it. For
                // example, pairs (a, 1) and (b, 2) turn a URL with no query into one ending in
                // ?a=1&b=2.
                val url = documentUrl(state.data)
                // The same document is not loaded again when the state is delivered anew.
                if (binding.webView.url != url) {
                    binding.webView.loadUrl(url)
                }
            }
            is YLPdfReaderViewModel.State.Error -> {
                // An error hides the progress bar and offers a retry that repeats the same
                // request.
                binding.progressBar.visibility = View.GONE
                makeRequestErrorSnackbar(
                    (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
                ) {
                    viewModel.loadData(requestUrl)
                }.show()
            }
        }
    }

    /**
     * The document URL with the book's tracking parameters added in their order.
     */
    private fun documentUrl(data: YLPdfData): String =
        data.utms.fold(Uri.parse(data.url).buildUpon()) { builder, (key, value) ->
            builder.appendQueryParameter(key, value)
        }.build().toString()

    override fun onDestroy() {
        // Releases the WebView along with the activity.
        binding.webView.destroy()
        super.onDestroy()
    }

}
