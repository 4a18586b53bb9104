/*
 * A screen that shows a WebView under the app's navigation bar and, when started with type 1,
 * loads the bundled external license HTML into it. onCreate sets up the layout, enables zoom,
 * JavaScript and wide viewport, and routes the back key to the page history. onResume passes the
 * lifecycle on to the WebView and loads content only if nothing is loaded yet. Forwarder builds
 * the starting Intent, with each request method adding one extra, and transition starts it.
 */
package li.yapp.sdk.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.util.YLNavigationBar
import li.yapp.sdk.databinding.ActivityWebBinding

@AndroidEntryPoint
class YLWebActivity : Hilt_YLWebActivity() {
    private lateinit var binding: ActivityWebBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web)
        YLNavigationBar(this).draw(binding.navigationBarLayout)
        YLCustomView.customActivityView(this)
        binding.webview.settings.also {
            it.builtInZoomControls = true
            it.javaScriptEnabled = true
            it.useWideViewPort = true
            it.loadWithOverviewMode = true
        }
        val webview = binding.webview
        // 戻るキーで WebView の履歴を戻る
        webview.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN && webview.canGoBack()) {
                webview.goBack()
                true
            } else {
                false
            }
        }
    }

    public override fun onPause() {
        super.onPause()
        // Passes the activity pause on so the WebView can pause its own work while hidden.
        binding.webview.onPause()
    }

    public override fun onResume() {
        super.onResume()
        binding.webview.onResume()
        // A null URL means nothing has been loaded yet, so coming back to the screen keeps the
        // page and its history instead of reloading.
        if (binding.webview.url == null) {
            // With no extras there is nothing to show and the WebView stays blank.
            val extras = intent.extras ?: return
            when (extras.getInt("type")) {
                // type 1: 外部ライセンスを表示する
                1 -> {
                    val sb = StringBuilder()

                    // Each line is read and written back with a newline, so the line breaks are
                    // kept; use closes the reader even if reading throws.
                    resources.assets.open("external_license.html").bufferedReader().use {
                        var line = it.readLine()
                        while (line != null) {
                            sb.append(line).append('\n')
                            line = it.readLine()
                        }
                    }

                    // The base URL lets relative links in the HTML resolve against the webview
                    // folder of the assets.
                    binding.webview.loadDataWithBaseURL(
                        "file:///android_asset/webview/",
                        sb.toString(),
                        "text/html",
                        "utf-8",
                        null
                    )

                    // Tracking Log
                    AnalyticsManager.clearScreenTrackingLogForLegalDetail()
                }
            }
        }
    }

    /**
     * Opens this activity: each request method sets what it shows, [transition] starts it.
     */
    class Forwarder(private val context: Context) {
        private val intent = Intent(context, YLWebActivity::class.java)

        /**
         * The request comes from the Rakuten point card button.
         */
        fun isRakutenRequest(): Forwarder {
            // Returns the same Forwarder so calls can chain before transition(); a later extra
            // with the same key replaces this one.
            intent.putExtra("type", TYPE_RAKUTEN_REQUEST)
            return this
        }

        fun transition() {
            context.startActivity(intent)
        }
    }

    companion object {
        private const val TYPE_RAKUTEN_REQUEST = 2

        fun forwarder(context: Context): Forwarder = Forwarder(context)
    }
}
