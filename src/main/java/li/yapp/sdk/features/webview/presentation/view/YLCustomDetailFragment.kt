/*
 * Shows a tab's web page inside a fragment, loading its link either directly or after fetching a
 * JSON feed that supplies exception links, injected CSS, per-host overridable headers and
 * credential auto-fill rules. updateWebview is the entry point: it picks the URL, installs
 * MyWebViewClient and the JavaScript bridge, then loads the page, adding identifying headers for
 * hosts judged isYappli. Page events from BaseWebViewClient, MyWebViewClient and MyWebChromeClient
 * are published through StateFlows for back/forward state and progress, while MyDownloadListener
 * sends PDFs to an in-app viewer and other files to the system DownloadManager. The inflated view
 * is cached and reused across onCreateView calls, and the flags pdfFragmentCalled and
 * resultReceived tell onResume when to skip its reload.
 */
package li.yapp.sdk.features.webview.presentation.view

import android.accounts.AccountManager
import android.annotation.SuppressLint
import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.provider.MediaStore
import android.provider.Settings
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.MimeTypeMap
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.analytics.constants.AnalyticsWebSource
import li.yapp.sdk.config.YLActivationCodeManager
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.config.YLRouterRedirectResult
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository
import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteSetting
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.extension.findParentByClass
import li.yapp.sdk.core.presentation.extension.isDebuggable
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.dialog.PermissionDialogManager
import li.yapp.sdk.core.presentation.view.dialog.YLMessageDialog
import li.yapp.sdk.core.rx.request.RequestObservable
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.core.util.YLNetworkUtil
import li.yapp.sdk.core.util.YLUri
import li.yapp.sdk.features.contact.presentation.view.YLContactDetailFragment
import li.yapp.sdk.features.legal.presentation.YLLegalDetailFragment
import li.yapp.sdk.features.webview.data.api.YLCustomDetailJSON
import li.yapp.sdk.features.webview.presentation.customview.YLSwipeRefreshWebView
import li.yapp.sdk.features.webview.presentation.util.SMCUserAttributes
import li.yapp.sdk.features.webview.presentation.util.YLFileChooserCallbackSetter
import li.yapp.sdk.model.YLAdIDManager
import li.yapp.sdk.model.YLBrightness
import li.yapp.sdk.model.gson.YLContributor
import li.yapp.sdk.model.gson.fragmented.YLFederation
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON
import li.yapp.sdk.support.YLAppsFlyer
import li.yapp.sdk.support.YLKarteTracker
import li.yapp.sdk.support.YLMarketingCloud
import li.yapp.sdk.support.YLOmni7
import okhttp3.OkHttpClient
import org.apache.commons.text.StringEscapeUtils
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Locale
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * Hilt injects permissionManager and ylAdIdManager into this fragment. setupWebView and
 * getExtraHeaders read them, so the fragment has to be attached to a Hilt-enabled activity before
 * either runs.
 */
@AndroidEntryPoint
open class YLCustomDetailFragment: Hilt_YLCustomDetailFragment(), YLFileChooserCallbackSetter {

    companion object {
        /**
         * Byte limit for the parcelled WebView state. onSaveInstanceState copies that state into
         * the saved Bundle only when its parcel is smaller than this value, so a very large
         * history is dropped instead of saved.
         */
        const val SAVE_BUNDLE_THRESHOLD = 500_000
        private val TAG = YLCustomDetailFragment::class.java.simpleName

        const val TYPE_WEBVIEW_DOWNLOAD = 102
        const val TYPE_WEBVIEW_UPLOAD = 105

        /**
         * Builds the headers to send to the host of url. httpHeaderFieldMap lists, for each host,
         * which header names may be sent, and their values come from the JSON map that a page
         * stored through setHTTPHeaderField. A header is returned only when its name is allowed
         * and also has a stored value. For example, allowed [A, B] with stored {A:1, C:3} gives
         * {A:1}. An unlisted host, or a host with no stored JSON, gives an empty map.
         */
        private fun getOverridableHttpHeaders(context: Context, url: String, httpHeaderFieldMap: Map<String, List<String>>): Map<String, String> {
            val host = Uri.parse(url).host
            val headersName = httpHeaderFieldMap[host]
            val headersMap = HashMap<String, String>()
            if (headersName != null) {
                // The preference file and its per-host keys must match the ones
                // setHttpHeaderFieldToPreferences writes, because this is the only place they are
                // read back.
                val preferences = context.getSharedPreferences("custom_detail_fragment_preferences", Activity.MODE_PRIVATE)
                val headersValueJson = preferences.getString(host, null)
                val headersValueMap = headersValueJson?.let {
                    val type = object : TypeToken<Map<String, String>>(){}.type
                    YLGsonUtil.gson().fromJson<Map<String, String>>(headersValueJson, type)
                } ?: emptyMap()
                for (headerName in headersName) {
                    val value = headersValueMap[headerName]
                    value?.let { headersMap[headerName] = it }
                }
            }
            return headersMap
        }

        /**
         * Stores the raw JSON string under host, but only when it parses to a non-empty map. An
         * empty object or a JSON null leaves any earlier value for that host in place.
         */
        private fun setHttpHeaderFieldToPreferences(context: Context, host: String, headers: String) {
            val type = object : TypeToken<Map<String, String>>(){}.type
            val headersMap = YLGsonUtil.gson().fromJson<Map<String, String>>(headers, type)
            if (!headersMap.isNullOrEmpty()) {
                val preferences = context.getSharedPreferences("custom_detail_fragment_preferences", Activity.MODE_PRIVATE)
                preferences.edit().putString(host, headers).apply()
            }
        }

        /**
         * Registers a new MyAndroidInterface under the name androidInterface, bound to url so that
         * its host checks judge the page being loaded. It is called again before each navigation
         * and reload, so the bound URL follows the page. A second interface is added only when
         * YLOmni7 returns one for this WebView.
         */
        @SuppressLint("JavascriptInterface")
        fun setAndroidInterface(context: Context, webView: WebView, url: String?, repository: WebFormAutoCompleteRepository?): Unit {
            webView.addJavascriptInterface(MyAndroidInterface(context, url, webView, repository), "androidInterface")
            val omniInterface = YLOmni7.getWebViewJavascriptInterface(webView)
            omniInterface?.apply { webView.addJavascriptInterface(this.obj, this.interfaceName) }
        }
    }

    /**
     * Back/forward availability, load progress (0 to 100, from the chrome client) and progress bar
     * visibility are exposed read-only. Only the web clients write them, and onPause and onDetach
     * reset progress and visibility.
     */
    private val mutableEnableGoBackFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val enableGoBackFlow: StateFlow<Boolean> get() = mutableEnableGoBackFlow
    private val mutableEnableGoForwardFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val enableGoForwardFlow: StateFlow<Boolean> get() = mutableEnableGoForwardFlow
    private val mutableProgressFlow: MutableStateFlow<Int> = MutableStateFlow(0)
    val progressFlow: StateFlow<Int> get() = mutableProgressFlow
    private val mutableVisibleProgressBarFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val visibleProgressBarFlow: StateFlow<Boolean> get() = mutableVisibleProgressBarFlow

    // 自動更新のタブか判定
    var isAutoReloading: Boolean = true
    /**
     * Replaced by the feed category's canGoBack after the JSON fetch, or by false when the
     * category has none. Until then it stays true.
     */
    var canGoBack = true // 機能設定からJSON読み込んで
    /**
     * Kept so that updateWebview can restore the swipe layout to the right state after the feed
     * loads. disableSwipeLayout sets it to false for the rest of this instance's life.
     */
    private var swipeEnabled = true
    /**
     * Set when the download listener swaps in the PDF viewer. It makes onCreateView reuse the
     * cached view, and it makes the next onResume refocus the view instead of reloading, once.
     */
    private var pdfFragmentCalled = false
    /**
     * Set by onActivityResult so that the onResume that follows a returned activity, such as the
     * file chooser, does not reload the page and discard what the user entered.
     */
    private var resultReceived = false
    /**
     * Holds the previous root view so that onCreateView can hand it back with the WebView's page
     * and history intact. onDestroyView refreshes it and detaches it from its old parent.
     */
    private var cachedView: View? = null

    // Webview
    var webView: YLSwipeRefreshWebView? = null
    // Swipe
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    // Auto complete
    private var autoCompleteRepository: WebFormAutoCompleteRepository? = null
    // Web chrome client
    private var webChromeClient: MyWebChromeClient? = null
    /**
     * The pending file-chooser callback and the camera output URI. setUploadMessage sets both, and
     * onActivityResult consumes and clears them for request code 3.
     */
    private var uploadMessage: ValueCallback<Array<Uri>>? = null
    private var cameraUri: Uri? = null
    // Feed
    protected var feed: YLCustomDetailJSON.Feed? = null

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var ylAdIdManager: YLAdIDManager

    fun disableSwipeLayout() {
        swipeEnabled = false
        swipeRefreshLayout?.isEnabled = swipeEnabled
    }

    /**
     * Collects device identifiers that are sent as request headers when loading isYappli hosts.
     * X-UDID and X-UDID-VERSION are always present, and X-ANDROIDID falls back to an empty string.
     * X-UDID-OLD, X-ADID and X-IDFA are added only when their values are non-empty.
     */
    fun getExtraHeaders(context: Context, url: String): Map<String, String> {
        val headers = HashMap<String, String>()
        val defaultManager = YLDefaultManager.getInstance(context)
        headers["X-UDID"] = defaultManager.udid
        headers["X-ANDROIDID"] =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        val oldUDID = defaultManager.oldUDID
        if (!oldUDID.isNullOrEmpty()) {
            headers["X-UDID-OLD"] = oldUDID.toString()
        }
        headers["X-UDID-VERSION"] = "3"
        val adid = defaultManager.getADID(defaultManager.sku)
        if (adid.isNotEmpty()) {
            headers["X-ADID"] = adid.toString()
        }
        val idfaCache = ylAdIdManager.getFromCache()
        if (idfaCache.isNotEmpty()) {
            headers["X-IDFA"] = idfaCache.toString()
        }
        return headers
    }

    fun goBackWebView() {
        webView?.goBack()
    }

    fun goForwardWebView() {
        webView?.goForward()
    }

    /**
     * Loads originalUrl, sometimes with analytics parameters appended, and picks the headers by
     * host. Hosts matched below get extraHeaders, other hosts get the feed's overridable headers,
     * and with no feed the page loads without extra headers. A URL whose scheme is not the app
     * scheme, native, http or https is not loaded at all, and no error is shown.
     */
    fun loadUrl(context: Context, webView: WebView, originalUrl: String, extraHeaders: Map<String, String>) {
        var url = originalUrl
        val originalUri = Uri.parse(originalUrl)
        val path = originalUri.path
        // For isYappli content API paths, the source screen name and id are appended as ssn and
        // ssid, but only when both are known. For example, /api/content/x becomes
        // /api/content/x?ssn=..&ssid=.., while a missing name or id leaves the URL unchanged.
        if (YLUri.from(requireContext(), originalUri).isYappli && path != null && path.startsWith("/api/content/")) {
            val uriBuilder = originalUri.buildUpon()
            val ssn = AnalyticsManager.getSourceScreenName()
            val ssid = AnalyticsManager.getSourceScreenNameId()
            if (ssn != null && ssid != null) {
                uriBuilder.appendQueryParameter("ssn", ssn)
                uriBuilder.appendQueryParameter("ssid", ssid)
                url = uriBuilder.build().toString()
            }
        }
        // The bridge is rebound before loading so that its checks use the final URL, including any
        // parameters just appended.
        setAndroidInterface(context, webView, url, autoCompleteRepository)
        var isYappli = false
        var isValidUri = false
        Uri.parse(url)?.apply {
            // This test is separate from the YLUri check above. It matches the exact host or any
            // subdomain of it, and it alone decides whether extraHeaders or the feed's headers are
            // sent.
            isYappli = host?.let { it == "service-one.example" || it.endsWith(".service-one.example") } == true
            scheme?.let {
                isValidUri = it == requireContext().getString(R.string.app_scheme) || it == "native" || it == "http" || it == "https"
            }
        }
        if (isValidUri) {
            if (isYappli) {
                webView.loadUrl(url, extraHeaders)
            } else {
                val feed = feed
                if (feed != null) {
                    webView.loadUrl(url, getOverridableHttpHeaders(context, url, feed.getOverridableHttpHeaderField() ?: emptyMap()))
                } else {
                    webView.loadUrl(url)
                }
            }
        }
    }

    /**
     * Completes a file chooser that onShowFileChooser started with request code 3. Results come
     * first from clipData (multiple selection), then from the platform's parseResult, and finally
     * from the camera URI when neither gave anything. A result other than RESULT_OK passes null to
     * the callback, which the WebView treats as a cancelled selection. The callback and URI are
     * cleared afterwards so they are never answered twice.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Set for every request code, so onResume skips its reload after any returned activity,
        // not only the file chooser.
        resultReceived = true
        if (requestCode == 3) {
            if (uploadMessage != null) {
                var results: Array<Uri>? = null
                if (resultCode == Activity.RESULT_OK) {
                    val clipData = intent?.clipData
                    if (clipData != null) {
                        results = Array(clipData.itemCount) { i ->
                            clipData.getItemAt(i).uri
                        }
                    }
                    if (results == null || results.isEmpty()) {
                        results = WebChromeClient.FileChooserParams.parseResult(resultCode, intent)
                    }
                    if (results == null || results.isEmpty()) {
                        // Falls back to the MediaStore entry that was created before the chooser
                        // opened, which the camera intent was told to write its picture to.
                        cameraUri?.apply { results = arrayOf(this) }
                    }
                }
                uploadMessage?.onReceiveValue(results)
            }
            uploadMessage = null
            cameraUri = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The auto-complete repository is created once per fragment instance, before any view
        // exists. Every web client and bridge created later receives this same repository.
        val context = requireContext()
        // オートコンプリート
        autoCompleteRepository = WebFormAutoCompleteRepository(context, context.getSystemService(Context.ACCOUNT_SERVICE) as AccountManager)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returns the cached view when one exists and either auto-reload is off or the PDF viewer
        // was just shown. This keeps the WebView's page and history. Otherwise a fresh layout and
        // WebView are inflated and replace the cache.
        if (cachedView != null && (!isAutoReloading || pdfFragmentCalled)) {
            return cachedView!!
        }
        val innerView = inflater.inflate(R.layout.fragment_custom_detail, container, false)
        val webview = innerView.findViewById<YLSwipeRefreshWebView>(R.id.webview)
        // Restores history only on a fresh inflate. onViewStateRestored restores it again from the
        // same Bundle.
        if (savedInstanceState !== null) {
            webview.restoreState(savedInstanceState)
        }

        // Webviewの設定
        setupWebView(webview)
        webView = webview
        swipeRefreshLayout = innerView.findViewById(R.id.swipe_layout)
        swipeRefreshLayout?.apply {
            // The swipe layout starts disabled. The base class enables it just below, and
            // updateWebview enables it again after the feed loads.
            isEnabled = false
        }
        // サブクラスでは以下の処理は行わない
        if (this::class.java == YLCustomDetailFragment::class.java) {
            // Runs only for the exact base class, so every subclass skips the progress bar
            // coroutine and the pull-to-refresh setup.
            viewLifecycleOwner.lifecycleScope.launch {
                setupProgressBarCoroutine(this@YLCustomDetailFragment)
            }
            val wv = webView
            if (wv != null) {
                swipeRefreshLayout?.apply {
                    isEnabled = swipeEnabled
                    setOnRefreshListener { wv.reload() }
                    // Pull-to-refresh triggers only when the page is at the top, because the
                    // layout treats the child as able to scroll up while scrollY is above 0.
                    setOnChildScrollUpCallback { _, _ -> wv.scrollY > 0 }
                }
            }
        }
        cachedView = innerView
        return innerView
    }

    /**
     * Destroys the WebView and resets isAutoReloading to its default. In preview builds, SSL
     * preferences are cleared first, which forgets any SSL errors the user chose to proceed past.
     */
    override fun onDestroy() {
        webView?.apply {
            if (activity !== null) {
                val baseApplication = requireActivity().application as BaseApplication
                if (baseApplication.isPreview) {
                    clearSslPreferences()
                }
            }
            destroy()
        }
        webView = null
        isAutoReloading = true
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Keeps the view for reuse by onCreateView and removes it from its parent, since a view
        // still attached to the old container could not be added to a new one.
        cachedView = view
        super.onDestroyView()
        val parentView = view?.parent as? ViewGroup
        parentView?.removeView(view)
    }

    override fun onDetach() {
        super.onDetach()
        // Resetting progress and visibility here keeps a re-attached fragment from showing the
        // progress bar of an earlier load.
        mutableProgressFlow.value = 0
        mutableVisibleProgressBarFlow.value = false
    }

    override fun onPause() {
        super.onPause()
        webView?.onPause()
        webChromeClient?.onHideCustomView()
        mutableVisibleProgressBarFlow.value = false
        // Only the base class, and only while visible to the user, resets screen brightness. This
        // undoes any change made through the bridge's brightness call.
        if (this::class.java == YLCustomDetailFragment::class.java && userVisibleHint) {
            YLBrightness.switchBrightness(requireActivity(), YLBrightness.BRIGHTNESS_RESET)
        }
    }

    /**
     * Decides whether to reload. After an activity result it only clears that flag. After the PDF
     * viewer it clears that flag and refocuses the view. Otherwise it reloads through
     * updateWebview when auto-reload is on. Each flag suppresses exactly one reload.
     */
    override fun onResume() {
        super.onResume()
        webView?.onResume()
        if (resultReceived) {
            resultReceived = false
        } else {
            if (pdfFragmentCalled) {
                pdfFragmentCalled = false
                requireView().requestFocus()
            } else {
                if (isAutoReloading) {
                    updateWebview()
                }
            }
        }
    }

    // Bundleのdataサイズが閾値以下の場合にだけsavedInstanceStateに追加します
    override fun onSaveInstanceState(outState: Bundle) {
        // The state is written to a temporary Parcel only to measure its size. For example, a
        // 600,000-byte state is skipped, so a later restore starts with no history. The parcel is
        // recycled either way.
        super.onSaveInstanceState(outState)

        val bundle = Bundle()
        webView?.saveState(bundle)
        val parcel = Parcel.obtain()
        parcel.writeBundle(bundle)
        if (parcel.dataSize() < SAVE_BUNDLE_THRESHOLD) {
            outState.putAll(bundle)
        }
        parcel.recycle()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the fragment sits inside a ViewPager2 that accepts swipes, a ScrollLockListener
        // receives the WebView's scroll changes, together with the pager and a main-thread
        // Handler.
        val parentViewPager2 = view.findParentByClass(ViewPager2::class) as? ViewPager2
        if (parentViewPager2?.isUserInputEnabled == true) {
            val handler = Handler(Looper.getMainLooper())
            webView?.setOnScrollChangeListener(ScrollLockListener(parentViewPager2, handler))
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState !== null) {
            webView?.restoreState(savedInstanceState)
        }
    }

    override fun reloadData() {
        // Also reached from MyWebViewClient.finish when the page asks to close while shown in the
        // main activity.
        updateWebview()
    }

    fun reloadWebView() {
        webView?.reload()
    }

    fun setPdfFragmentCalled() {
        pdfFragmentCalled = true
    }

    override fun setUploadMessage(uploadMessage: ValueCallback<Array<Uri>>, cameraUri: Uri) {
        // Called by MyWebChromeClient just before the chooser starts. onActivityResult later
        // consumes and clears both values.
        this.uploadMessage = uploadMessage
        this.cameraUri = cameraUri
    }

    open fun setWebViewClient(webFormAutoCompleteRepository: WebFormAutoCompleteRepository?) {
        // The client copies feed when it is constructed, so this must run again after the JSON
        // fetch replaces feed. It is open so that subclasses can install their own client.
        webView?.webViewClient = MyWebViewClient(this@YLCustomDetailFragment, webFormAutoCompleteRepository, feed)
    }

    /**
     * Applies settings, the download listener, cookies, the chrome client and back-key handling.
     * It returns without configuring anything when the fragment has no activity. Remote debugging
     * is enabled only for debuggable applications.
     */
    @SuppressLint("SetJavaScriptEnabled")
    open fun setupWebView(webView: WebView) {
        val context = activity ?: return
        if (context.application.isDebuggable()) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        // An alpha of 1 out of 255 gives an almost transparent black background instead of the
        // default white. onPageFinished later paints the html element white for pages that set no
        // background of their own.
        webView.setBackgroundColor(Color.argb(1, 0, 0, 0))
        webView.settings.apply {
            setBuiltInZoomControls(true)
            setDisplayZoomControls(false)
            setJavaScriptEnabled(true)
            setPluginState(WebSettings.PluginState.ON)
            setUseWideViewPort(true)
            setLoadWithOverviewMode(true)
            setGeolocationEnabled(true)
            setCacheMode(WebSettings.LOAD_DEFAULT)
            setDomStorageEnabled(true)
            setMediaPlaybackRequiresUserGesture(false)
            // The storage directory is named after the activation code, so each activation code
            // gets its own directory.
            val path = context.getDir("customDetailFragmentLocalStorage_" + YLActivationCodeManager.getInstance(context).activationCode, Context.MODE_PRIVATE).path
            setDatabasePath(path)
            setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW)
        }
        // Appends the app's user agent token to the WebView's default string instead of replacing
        // it.
        webView.settings.userAgentString = webView.settings.userAgentString + " " + YLAPIUtil.getUserAgent(requireActivity())
        webView.setDownloadListener(
            MyDownloadListener(
                context,
                this@YLCustomDetailFragment,
                this.okHttpClient!!,
                webView,
                permissionManager
            )
        )
        // Third-party cookies are accepted for this WebView only. startDownload reuses the same
        // cookie store for its requests.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        // The fragment is both the owner and the file-chooser setter, so chooser results return
        // through this fragment's onActivityResult.
        webChromeClient = MyWebChromeClient(this, this)
        webView.webChromeClient = webChromeClient
        webView.setOnKeyListener(WebViewBackKeyListener(webView, this@YLCustomDetailFragment))
    }

    override fun showProgressDialog() {
        // Shows the dialog only when the WebView already has a URL, that is, on reloads and not on
        // the very first load.
        if (webView?.url != null) {
            super.showProgressDialog()
        }
    }

    /**
     * Takes one of three paths. If the WebView shows a page other than the error page, it reloads
     * in place. If the tab link is a JSON link, it either loads the link's url parameter directly
     * or fetches the feed first. Otherwise it loads the tab link as a page. Each path installs a
     * fresh web client before loading.
     */
    open fun updateWebview() {
        showProgressDialog()
        val activity = requireActivity()
        val wv = webView ?: return // webViewがnullのときは何もしない
        val webviewUrl = wv.url
        // An error page is never reloaded. After a failure the original link is loaded again
        // instead.
        if (webviewUrl != null && !YappliErrorPage.isErrorPage(webviewUrl)) {
            setWebViewClient(autoCompleteRepository)
            setAndroidInterface(activity, wv, wv.url, autoCompleteRepository)
            wv.reload()
        } else if (tabbarLink.type == "application/json") {
            val uri = Uri.parse(tabbarLink.href)
            val pushUrl = uri.getQueryParameter("url") ?: ""
            if (uri.lastPathSegment == "custom" && pushUrl.isNotEmpty()) {
                setWebViewClient(autoCompleteRepository)
                loadUrl(activity, wv, pushUrl, getExtraHeaders(activity, pushUrl))
            } else {
                val request = RequestObservable(
                    tabbarLink.href, YLCustomDetailJSON::class.java,
                    { obj: Any ->
                        val customDetailJson = obj as YLCustomDetailJSON
                        // The feed must be stored before setWebViewClient below, because the
                        // client copies it for exception links, CSS, credentials and headers.
                        feed = customDetailJson.feed
                        // Replaces tabbarLink with the feed's first link, so the router and
                        // loadUrl below use the page URL rather than the JSON URL.
                        setTabbarLink(customDetailJson.feed.link[0])

                        // オートコンプリート
                        val googleApiUrlKey = customDetailJson.feed.androidCredential?.overrideUrlKey
                        val androidTokenJsonKey = customDetailJson.feed.androidCredential?.credentialJsonKey
                        // The encryption settings are applied only when a repository exists and
                        // both credential keys are present and non-empty.
                        if (autoCompleteRepository != null && !googleApiUrlKey.isNullOrEmpty() && !androidTokenJsonKey.isNullOrEmpty()) {
                            autoCompleteRepository?.setEncryptionSettings(
                                WebFormAutoCompleteSetting.EncryptionSettings(
                                    googleApiUrlKey,
                                    androidTokenJsonKey
                                ))
                        }
                        setWebViewClient(autoCompleteRepository)
                        if (this@YLCustomDetailFragment::class.java === YLCustomDetailFragment::class.java) {
                            swipeRefreshLayout?.isEnabled = swipeEnabled
                        }
                        // The router may handle the link natively. On success the hosting
                        // YLFragmentBaseActivity is finished, and on error a snackbar shows the
                        // message. Only when the router declines is the page loaded and
                        // isAutoReloading taken from the feed category, which gives false when
                        // there is none.
                        val routerAction = YLRouter.redirectToUrl(this@YLCustomDetailFragment, tabbarLink.href, false)
                        if (routerAction is YLRouterRedirectResult.Success) {
                            (getActivity() as? YLFragmentBaseActivity)?.finish()
                        } else if (routerAction is YLRouterRedirectResult.Error) {
                            context?.apply {
                                requireActivity().makeSnackbar(requireView(), routerAction.errorMessage.get(this)).show()
                            }
                        } else {
                            loadUrl(activity, wv, tabbarLink.href, getExtraHeaders(activity, tabbarLink.href))
                            isAutoReloading = feed?.getParsedCategory(activity)?.isAutoReloading ?: false
                        }
                        canGoBack = feed?.getParsedCategory(activity)?.canGoBack ?: false
                    },
                    UrlLoadErrorHandler(this, activity, wv)
                )
                setRequestObservable(request)
            }
        } else {
            setWebViewClient(autoCompleteRepository)
            loadUrl(activity, wv, tabbarLink.href, getExtraHeaders(activity, tabbarLink.href))
        }
    }

    /**
     * Adds feed-driven behaviour to BaseWebViewClient: exception links, injected CSS, credential
     * auto-fill and screen analytics. entry is copied from the fragment's tabbar entry once, at
     * construction.
     */
    open inner class MyWebViewClient(fragment: YLBaseFragment,
                                webFormAutoCompleteUseCase: WebFormAutoCompleteRepository?,
                                var feed: YLCustomDetailJSON.Feed?): BaseWebViewClient(fragment, webFormAutoCompleteUseCase) {
        var entry: YLTabbarJSON.Entry?

        init {
            entry = fragment.tabbarEntry
        }

        /**
         * Classifies a page for analytics. Contact and legal fragments win regardless of URL, and
         * otherwise the path decides. For example, /api/content/form/1 gives Form1,
         * /api/content/login gives Login, and any other path, or no URL, gives NotYappli.
         */
        fun analyticsSource(url: String?): AnalyticsWebSource {
            return when {
                fragment is YLContactDetailFragment -> AnalyticsWebSource.Contact
                fragment is YLLegalDetailFragment -> AnalyticsWebSource.Legal
                url != null -> {
                    val path = Uri.parse(url).path
                    when {
                        path == null -> AnalyticsWebSource.NotYappli
                        path.contains("/api/content/form") -> AnalyticsWebSource.Form1
                        path.contains("/api/content/login") -> AnalyticsWebSource.Login
                        else -> AnalyticsWebSource.NotYappli
                    }
                }
                else -> AnalyticsWebSource.NotYappli
            }
        }

        override fun isExceptionUrl(url: String): Boolean {
            feed?.exceptionLink?.let {
                for (m_link in it) {
                    if (url.startsWith(m_link.href)) {
                        return true
                    }
                }
            }
            return false
        }

        override fun finish() {
            // メイン画面以外では画面を閉じ、メイン画面ではリロードする
            val activity = fragment.activity
            // Any activity other than YLMainActivity is closed. The main activity, or no activity
            // at all, leads to a reload through reloadData instead.
            if (activity != null && activity !is YLMainActivity) {
                activity.finish()
            } else {
                fragment.reloadData()
            }
        }

        /**
         * Runs after the base handler has flushed cookies and injected the header hook. It then
         * ends any pull-to-refresh, publishes back/forward state and sets the autofill hint. When
         * a feed exists it also injects styles and credentials. Screen analytics are sent only
         * when there is a tabbar entry, the page is not the error page and the fragment is not in
         * a scroll menu.
         */
        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            fragment.hideProgressDialog()
            swipeRefreshLayout?.apply {
                if (isEnabled && isRefreshing) {
                    isRefreshing = false
                }
            }
            // These values are read from the WebView after each finished load, so the back and
            // forward controls reflect the current history.
            mutableEnableGoBackFlow.value = view.canGoBack()
            mutableEnableGoForwardFlow.value = view.canGoForward()
            val context = view.context ?: return
            val uri = if (url != null) YLUri.from(context, url) else null
            val application = fragment.activity?.application
            if (!((application as? BaseApplication)?.isPreview ?: false)) {
                // Outside preview builds, autofill is turned off for isYappli pages and left
                // automatic for other pages.
                view.importantForAutofill = if (uri != null && uri.isYappli) View.IMPORTANT_FOR_AUTOFILL_NO else View.IMPORTANT_FOR_AUTOFILL_AUTO
            }

            // Forces a white page background only when the html element has no inline
            // background-color of its own, which covers the nearly transparent WebView background.
            feed?.let { feed ->
                view.loadUrl("javascript:(function(){if(!document.getElementsByTagName('html')[0].style['background-color']){document.getElementsByTagName('html')[0].style['background-color']='#fff'}})()")

                for (entry in feed.entry) {
                    val content = entry.content
                    // Each entry title is a URL pattern in which every * becomes \S, matching
                    // exactly one non-whitespace character, and find() searches anywhere in the
                    // URL. For example, title a*c matches abc but not abbc. Any other regex
                    // characters in the title keep their regex meaning.
                    val pattern = entry.title?.let { Pattern.compile(it.replace("*", "\\S")) }
                    val matcher = if (url != null) pattern?.matcher(url) else null
                    if (matcher?.find() == true) {
                        // The entry content is injected as a style element in head.
                        // escapeEcmaScript keeps quotes and line breaks in the CSS from ending the
                        // JavaScript string literal.
                        view.loadUrl("javascript:(function(){var a=document.createElement('style');a.appendChild(document.createTextNode('${StringEscapeUtils.escapeEcmaScript("$content")}'));document.getElementsByTagName('head')[0].appendChild(a);})()")
                    }
                }

                autoCompleteCredentials(view, feed.contributor, url ?: "")
            }

            // Pages shown inside a scroll menu are never reported as screens. The flag defaults to
            // false when the argument is absent.
            val isInSlide = fragment.requireArguments().getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false)
            if (entry == null || YappliErrorPage.isErrorPage(view.url ?: "") || isInSlide) {
                return
            }
            // Prefers a non-empty feed title and the feed id, and falls back to the tabbar entry's
            // values.
            val title = feed?.title?.takeIf { it.isNotEmpty() } ?: entry?.title
            val tabbarId = feed?.id ?: entry?.id
            AnalyticsManager.sendScreenTrackingForCustom(fragment.activity ?: return, title, tabbarId, url, analyticsSource(url))
        }

        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)

            val source = analyticsSource(url)

            // The page-start tracker is called only for sources whose needKarte is false.
            if (!source.needKarte) {
                // カルテ遷移判断用トラッキング
                YLKarteTracker.onWebViewPageStarted(view, url, favicon)
            }
        }
    }

    /**
     * Publishes load progress, shows fullscreen video as a custom view, answers permission
     * requests from pages and runs the file chooser. permissions lists the runtime permissions the
     * chooser needs: storage write only below Android Q, plus the camera.
     */
    inner class MyWebChromeClient(var fragment: Fragment, var setter: YLFileChooserCallbackSetter): WebChromeClient() {
        private var customViewCallback: CustomViewCallback? = null
        private var customView: View? = null
        private val permissions = listOfNotNull<PermissionManager.Permission>(
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) PermissionManager.Permission.WRITE_EXTERNAL_STORAGE else null,
            PermissionManager.Permission.CAMERA
        )

        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            return super.onConsoleMessage(consoleMessage)
        }

        override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback) {
            callback.invoke(origin, true, false)
        }

        /**
         * Does nothing when no custom view is shown, so onPause can call it unconditionally.
         * Otherwise the view is detached, the WebView is told it was hidden, and the activity is
         * locked to portrait.
         */
        @SuppressLint("SourceLockedOrientationActivity")
        override fun onHideCustomView() {
            if (customView == null) {
                return
            }
            customView?.apply {
                visibility = View.GONE
                val parent = this.parent as? ViewGroup
                parent?.removeView(this)
            }
            customView = null
            customViewCallback?.onCustomViewHidden()
            fragment.activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        override fun onPermissionRequest(request: PermissionRequest) {
            // Only RESOURCE_VIDEO_CAPTURE is granted. For example, a request for video and audio
            // capture is granted video only, and a request for audio alone is denied.
            val grantedResource = request.resources
                .filter { it == PermissionRequest.RESOURCE_VIDEO_CAPTURE }
                .toTypedArray()

            if (grantedResource.isNotEmpty()) {
                request.grant(grantedResource)
            } else {
                request.deny()
            }
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            mutableProgressFlow.value = newProgress
        }

        /**
         * Only one custom view is shown at a time, so a second request is refused at once through
         * its callback. The view is added on top of the activity content at full size and the
         * activity switches to landscape. onHideCustomView reverses both.
         */
        override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
            if (customView !== null) {
                callback?.onCustomViewHidden()
                return
            }

            fragment.activity?.let { activity ->
                activity.addContentView(view, FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    Gravity.CENTER
                ))
                customView = view
                customViewCallback = callback
                view?.bringToFront()
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }

        // ユーザーがファイル選択を行うべき時に呼ばれる
        override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
            // ユーザーのストレージ/カメラ権限を取得 (onShowFileChooser実行時に毎回チェック)
            if (permissions.isNotEmpty()) {
                // When a permission is missing, it is requested and false is returned, which tells
                // the WebView this call did not take the callback. PermissionResultHandler
                // receives the outcome of the request.
                activity?.apply {
                    if (!permissionManager.checkPermissionStates(permissions).allGranted) {
                        permissionManager.requestPermissions(permissions, PermissionResultHandler(this, this@YLCustomDetailFragment))
                        return false
                    }
                }
            }
            val i = fileChooserParams.createIntent()
            // Before the chooser opens, a MediaStore image entry is created, named by the current
            // time in milliseconds plus .jpg, so the camera has a URI to write to. If the insert
            // returns null, the method returns false and no chooser opens.
            val name = "${System.currentTimeMillis()}.jpg"
            val contentValues = ContentValues().apply {
                put(MediaStore.Images.Media.TITLE, name)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            }
            fragment.requireContext().contentResolver
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)?.apply {
                    val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, this)
                    setter.setUploadMessage(filePathCallback, this)
                    // The chooser combines the page's own intent with the camera intent as an
                    // initial option. Multiple selection is allowed only when the page's input
                    // asked for it. Request code 3 must match the check in onActivityResult.
                    val chooserIntent = Intent.createChooser(i, "Picture")
                    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(cameraIntent))
                    val multiple = fileChooserParams.mode == FileChooserParams.MODE_OPEN_MULTIPLE
                    chooserIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple)
                    this@MyWebChromeClient.fragment.startActivityForResult(chooserIntent, 3)
                    return true
                }
            return false
        }
    }

    /**
     * Handles WebView downloads. PDFs are fetched with the OkHttp client and shown in
     * YLPDFFragment. Every other file goes to the system DownloadManager, after any storage
     * permission it needs.
     */
    class MyDownloadListener(
        var activity: FragmentActivity,
        var fragment: YLCustomDetailFragment,
        var client: OkHttpClient,
        var webView: WebView,
        val permissionManager: PermissionManager
    ) : DownloadListener {
        /**
         * Saves the file into the public Downloads directory, attaching the WebView's cookies for
         * the URL so the request carries the same session. The filename is the last path segment,
         * or the URL-encoded full URL when there is none. The MIME type's extension is appended
         * unless already present, so .../report with text/csv becomes report.csv.
         */
        fun startDownload(url: String, mimetype: String) {
            val uri = Uri.parse(url)
            val request = DownloadManager.Request(uri).apply{
                addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url))
            }
            val extension = ".${MimeTypeMap.getSingleton().getExtensionFromMimeType(mimetype)}"
            var filename = uri.lastPathSegment ?: ""
            if (filename.isEmpty()) {
                try {
                    filename = URLEncoder.encode(url, "UTF-8")
                } catch (e: UnsupportedEncodingException) {
                    filename = "download"
                }
            }
            if (!filename.endsWith(extension)) {
                filename += extension
            }
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename)
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs()
            request.setDescription(url)
            val manager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            manager.enqueue(request)
        }

        /**
         * Storage write permission is needed only below Android Q. On newer versions this list is
         * empty and the permission check is skipped.
         */
        private val permissions = listOfNotNull(
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) PermissionManager.Permission.WRITE_EXTERNAL_STORAGE else null
        )

        override fun onDownloadStart(url: String, userAgent: String, contentDisposition: String, mimetype: String, l: Long) {
            var mime = mimetype
            // An .apk URL on an isYappli host is treated as a package archive whatever MIME type
            // the server sent.
            if (url.endsWith(".apk") && YLUri.from(webView.context, url).isYappli) {
                mime = "application/vnd.android.package-archive"
            }
            // A download whose MIME type has no known extension is ignored entirely: nothing is
            // fetched and no message is shown.
            val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mime) ?: return
            if (extension == "pdf") {
                fragment.showProgressDialog()
                val pageUrl = webView.url
                YLNetworkUtil.downloadPDF(activity, client, url, object : YLNetworkUtil.OnDownloadPDF {
                    override fun onDownload(file: File) {
                        fragment.hideProgressDialog()
                        val pdfFragment = YLPDFFragment()
                        val bundle = Bundle()
                        bundle.putString("path", file.path)
                        bundle.putBoolean("deleteOnDestroy", false)
                        pdfFragment.arguments = bundle
                        val transaction = fragment.requireParentFragment().childFragmentManager.beginTransaction()
                        transaction.replace(R.id.content_fragment, pdfFragment)
                        // The viewer replaces R.id.content_fragment in the parent fragment's child
                        // manager. It joins the back stack only when the PDF URL differs from the
                        // WebView's current URL. setPdfFragmentCalled then makes the next onResume
                        // skip its reload.
                        if (url != pageUrl && pageUrl != null) {
                            transaction.addToBackStack(null)
                        }
                        transaction.commit()
                        fragment.setPdfFragmentCalled()
                    }
                })
                return
            }
            // 権限が足りない場合はリクエストを行う
            if (permissions.isNotEmpty() && !permissionManager.checkPermissionStates(permissions).allGranted) {
                permissionManager.requestPermissions(permissions) {
                    if (!it.allGranted) {
                        PermissionDialogManager.showMessageDialog(activity, activity.supportFragmentManager,
                            activity.getString(R.string.notification),
                            activity.getString(R.string.not_found_storage_permission),
                            null)
                        return@requestPermissions
                    }
                    startDownload(url, mime)
                    return@requestPermissions
                }
                return
            }
            startDownload(url, mime)
        }
    }

    /**
     * Methods exposed to page JavaScript as androidInterface. They run on a WebView background
     * thread, which is why UI work is posted to the WebView or to the activity's UI thread. Most
     * writes are accepted only when the bound URL is isYappli or when the
     * ignore_host_check_on_javascript_interface resource flag is true.
     */
    class MyAndroidInterface(var context: Context, var current_viewed_url: String?, var webView: WebView, private val webFormAutoCompleteRepository: WebFormAutoCompleteRepository?){
        @JavascriptInterface
        fun setMemberId(memberId: String) {
            YLDefaultManager.getInstance(context).externalMemberId = memberId
        }

        @JavascriptInterface
        fun setc(name: String?, value: String?) {
            // Passes name as the URL argument of CookieManager.setCookie and value as the cookie
            // string, then flushes so the cookie is written to storage at once.
            val ignoreCheck = context.resources.getBoolean(R.bool.ignore_host_check_on_javascript_interface)
            val uri = current_viewed_url?.let { YLUri(context, it) }
            if (ignoreCheck || uri?.isYappli == true) {
                CookieManager.getInstance().apply {
                    setCookie(name, value)
                    flush()
                }
            }
        }

        @JavascriptInterface
        fun setHTTPHeaderField(host: String, json: String) {
            // Besides the isYappli and flag checks, a page may store headers for its own host
            // only, compared case-insensitively. For example, a page on a.com may set headers for
            // A.COM but not for b.com. getOverridableHttpHeaders reads the stored JSON later.
            val ignoreCheck = context.resources.getBoolean(R.bool.ignore_host_check_on_javascript_interface)
            val uri = current_viewed_url?.let { YLUri(context, it) }
            val currentHost = current_viewed_url?.let { Uri.parse(it).host }
            val isSameHost = currentHost != null && currentHost.equals(host, ignoreCase = true)
            if (ignoreCheck || uri?.isYappli == true || isSameHost) {
                setHttpHeaderFieldToPreferences(context, host, json)
            }
        }

        @JavascriptInterface
        fun getFederatedIdAsync(keyName: String) {
            // Answers only one key name. The id is returned by calling the page's
            // getFederatedIdAsyncCallback with the key and id as single-quoted strings, posted to
            // the WebView because loadUrl must run on its thread.
            if (keyName == YLFederation.Name.KARTE.value) {
                val id = YLDefaultManager.getInstance(context).karteId
                // 取得したIDをページ側へ返す
                webView.post {
                    webView.loadUrl("javascript:getFederatedIdAsyncCallback('$keyName', '$id')")
                }
            }
        }

        @JavascriptInterface
        fun brightness(brightness: Int) {
            // Applied only when the bound context is an Activity, on its UI thread. onPause resets
            // brightness for the base fragment.
            val context = context
            if (context is Activity) {
                context.runOnUiThread { YLBrightness.switchBrightness(context, brightness) }
            }
        }

        // Javascript側からパスワードやメールアドレスを渡される
        @JavascriptInterface
        fun overrideCredentials(override_url: String, credentialJson: String) {
            // Does nothing without a repository. Otherwise it saves the credential JSON for
            // override_url when the flag is set, the current page is isYappli, or the current URL
            // shares origin and path with override_url according to
            // isSameOriginAndPathOnAccountType.
            if (webFormAutoCompleteRepository == null) {
                return
            }
            val ignoreCheck = context.resources.getBoolean(R.bool.ignore_host_check_on_javascript_interface)
            val current_url = YLUri.from(context, Uri.parse(current_viewed_url))
            if (ignoreCheck || current_url.isYappli || current_url.isSameOriginAndPathOnAccountType(override_url)) {
                webFormAutoCompleteRepository.saveSettingForUrlWithJson(override_url, credentialJson)
            }
        }

        @JavascriptInterface
        fun sendSMC(json: String?) {
            // Parses the JSON into SMCUserAttributes, and malformed JSON or a null result ends the
            // call. The subscriber key and the attributes are each forwarded only when non-empty.
            val ignoreCheck = context.resources.getBoolean(R.bool.ignore_host_check_on_javascript_interface)
            val uri = current_viewed_url?.let { YLUri(context, it) }
            if (!ignoreCheck && uri?.isYappli != true) {
                return
            }
            val gson = Gson()
            val attributes = try {
                gson.fromJson(json, SMCUserAttributes::class.java)
            } catch (e: JsonSyntaxException) {
                null
            } ?: return
            if (attributes.subscriberKey != null && !attributes.subscriberKey.isEmpty()) {
                YLMarketingCloud.setContactKey(attributes.subscriberKey)
            }
            if (attributes.attributes != null && !attributes.attributes.isEmpty()) {
                YLMarketingCloud.setAttributes(attributes.attributes)
            }
        }
    }

    /**
     * Shared navigation logic for the fragment's web clients. It routes links through YLRouter,
     * adds headers for http(s) URLs, replaces failed isYappli pages with a bundled error page,
     * handles SSL errors, injects a request-header hook after each load and captures form data on
     * POST. Subclasses decide what closing means and which URLs open outside the app.
     */
    abstract inner class BaseWebViewClient(
        val fragment: YLBaseFragment,
        val autoCompleteRepository: WebFormAutoCompleteRepository?,
        errorPageHasCloseButton: Boolean
    ) : WebViewClient() {

        constructor(fragment: YLBaseFragment, autoCompleteRepository: WebFormAutoCompleteRepository?)
            : this(fragment, autoCompleteRepository, false)

        var errorPage = YappliErrorPage(errorPageHasCloseButton)
        /**
         * Set on every page start and cleared on page finish, so the header hook is injected once
         * per started load.
         */
        private var udidPending = false
        /**
         * The last finished URL. shouldInterceptRequest matches contributor URIs against it rather
         * than against the intercepted request's own URL.
         */
        private var currentUrl = ""

        // SSLエラーダイアログのタグ
        private val sslErrorDialogTag = "SSLErrorDialog"
        /**
         * Non-http(s) URLs first go to overrideUrlLoading, and nothing more happens when it
         * handles them. The error page is shown only when the failing URL is the page currently
         * displayed and is an isYappli http(s) URL. Failures on other hosts or on subresources
         * leave the WebView's own display.
         */
        fun loadErrorPageIfNeeded(view: WebView, url: Uri) {
            val context = view.context ?: return
            if (!YLUri.from(context, url).isHttpOrHttps() && overrideUrlLoading(context, view, url)) {
                return
            }
            if (url.toString() == view.url) {
                // 表示中のページと同じURLでエラーが発生した場合
                val urlFromWebView = YLUri.from(view.context, url)
                if (urlFromWebView.isHttpOrHttps() && urlFromWebView.isYappli) {
                    view.loadUrl(errorPage.url())
                }
            }
        }

        /**
         * Shows a dialog with the error text that cannot be cancelled. Its positive button copies
         * the text to the clipboard, and its negative label is empty.
         */
        @SuppressLint("StringFormatInvalid")
        fun showSslErrorDetailDialog(error: SslError) {
            val message = fragment.getString(R.string.webview_message_ssl_error_detail_message, error.toString())
            val positive = fragment.getString(R.string.common_text_copy)
            val dialog = YLMessageDialog.newInstance(message, positive, "")
            dialog.positiveClickListener = View.OnClickListener {
                // エラー内容をクリップボードにコピーする
                val clipboardManager = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboardManager.setPrimaryClip(ClipData.newPlainText(null, error.toString()))
            }
            dialog.isCancelable = false
            dialog.show(fragment.childFragmentManager, sslErrorDialogTag)
        }

        abstract fun finish()

        abstract fun isExceptionUrl(url: String): Boolean

        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            // Records the URL that shouldInterceptRequest matches against, or an empty string when
            // the URL is null.
            currentUrl = url ?: ""

            // flush()を呼ばないとCookieが保存されない
            CookieManager.getInstance().flush()

            if (udidPending) {
                udidPending = false
                setUdidForJs(view)
            }
            mutableVisibleProgressBarFlow.value = false
        }

        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Arms the header hook for the coming onPageFinished and restarts progress at 0. The
            // bar is shown only while the fragment is visible to the user.
            udidPending = true
            mutableProgressFlow.value = 0
            if (userVisibleHint) {
                mutableVisibleProgressBarFlow.value = true
            }
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            // Subresource failures are ignored, so a broken image or script never replaces the
            // page.
            if (request.isForMainFrame) {
                loadErrorPageIfNeeded(view, request.url)
            }
        }

        override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
            super.onReceivedHttpError(view, request, errorResponse)
            // HTTP errors are checked for every request, but loadErrorPageIfNeeded acts only when
            // the failing URL equals the displayed page's URL.
            loadErrorPageIfNeeded(view, request.url)
        }

        /**
         * isMainFrame is true here when the failing URL differs from the WebView's current URL,
         * and it selects the partial-error message. In preview builds the user chooses: OK goes to
         * SslErrorProceedListener, and Cancel cancels and shows the details. Outside preview the
         * request is cancelled when isMainFrame is true, and otherwise the error page is loaded.
         */
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            val activity = fragment.requireActivity()
            val isPreview = (activity.application as BaseApplication).isPreview
            val isMainFrame = view.url != error.url
            val messageId = when{
                isMainFrame -> R.string.webview_message_partial_ssl_error
                else -> R.string.webview_message_ssl_error
            }
            if (isPreview) {
                val message = fragment.getString(messageId)
                val positive = fragment.getString(android.R.string.ok)
                val negative = fragment.getString(android.R.string.cancel)

                val dialog = YLMessageDialog.newInstance(message, positive, negative)
                dialog.positiveClickListener = SslErrorProceedListener(handler, this, error)
                dialog.negativeClickListener = View.OnClickListener {
                    handler.cancel()
                    showSslErrorDetailDialog(error)
                }
                dialog.isCancelable = false
                dialog.show(fragment.childFragmentManager, sslErrorDialogTag)
                return
            }else if (isMainFrame) {
                handler.cancel()
            } else {
                view.loadUrl(errorPage.url())
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            // Both overloads funnel into _shouldOverrideUrlLoading, so the two callback forms
            // behave the same way.
            return _shouldOverrideUrlLoading(view, request.url)
        }

        override fun shouldOverrideUrlLoading(view: WebView, aUrl: String): Boolean {
            return _shouldOverrideUrlLoading(view, Uri.parse(aUrl))
        }

        /**
         * Returns true, so the WebView does not load, when there is no context or URI. Exception
         * URLs open in an external app, and if no app can handle one, it falls through to normal
         * handling. Every other URL rebinds the bridge, is reported to an analytics helper, and is
         * then decided by overrideUrlLoading.
         */
        open fun _shouldOverrideUrlLoading(view: WebView, uri: Uri?): Boolean {
            val context: Context = view.context ?: return true
            if (uri == null) {
                return true
            }
            val url = uri.toString()
            if (isExceptionUrl(url)) {
                // ExceptionURLのみ外部ブラウザで開く
                val exceptionUrl = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, exceptionUrl)
                try {
                    context.startActivity(intent)
                    return true
                } catch (ignored: ActivityNotFoundException) {
                    // 開けるアプリがない場合はWebView内で処理を続ける
                }
            }
            var shouldNotHandle = true
            setAndroidInterface(context, view, url, autoCompleteRepository)
            YLAppsFlyer.sendWebViewEvent(context, url)
            shouldNotHandle = overrideUrlLoading(context, view, uri)
            return shouldNotHandle
        }

        // 保存済みの認証情報をフォームに入力する
        fun autoCompleteCredentials(webView: WebView, contributors: List<YLContributor>, url: String): Boolean {
            // Fills saved values into the page for the first contributor whose uri matches the
            // URL, by origin and path or as a prefix. contributor.name is a comma-separated,
            // URL-encoded list of input names. Returns true once a contributor matched, even if no
            // field was filled, and false with no repository, no saved setting or no contributors.
            autoCompleteRepository ?: return false

            val context = webView.context

            val setting = autoCompleteRepository.loadSettingForUrl(url) ?: return false
            if (contributors.isEmpty()) {
                return false
            }

            for (contributor in contributors) {
                val contributorsUri = contributor.uri
                val uri = YLUri.from(context, Uri.parse(contributorsUri))
                if (contributorsUri.isNotEmpty() && (uri.isSameOriginAndPathOnAccountType(url)
                            || url.startsWith(contributorsUri))) {
                    // ["password","mail"]のようなデータが来るためカンマごとに区切る.
                    val names = contributor.name.split(",").toTypedArray().map {
                        return@map URLDecoder.decode(it, "UTF-8")
                    }
                    // パスワード,メールアドレスなどの個数分ループ.
                    for (name in names) {
                        try {
                            // キータイプをnameとして、
                            // nameがpasswordなら値がpasswordとなる.
                            val password = setting.fields
                                    .find {
                                        return@find it.itemKey == name
                                    }
                                    ?.value
                            if (password?.isNotEmpty() == true) {
                                // The name and the value are both passed through Base64, so no
                                // character in them can break the JavaScript string. The value is
                                // URL-encoded with %20 for spaces, because decodeURIComponent
                                // would keep URLEncoder's + as a literal plus.
                                val escapedName = StringEscapeUtils.escapeEcmaScript(name)
                                    .replace(
                                            """"""".toRegex(),
                                        """\\\""""
                                    )
                                val base64Name = Base64.encodeToString(
                                        escapedName.toByteArray(Charsets.UTF_8),
                                    Base64.DEFAULT
                                )
                                val urlEncodedPassword = URLEncoder
                                        .encode(password, "UTF-8")
                                        .replace("""\+""".toRegex(), "%20")
                                val base64Password = Base64.encodeToString(
                                        urlEncodedPassword.toByteArray(Charsets.UTF_8),
                                    Base64.DEFAULT
                                )

                                if (base64Name.isEmpty() || base64Password.isEmpty()) {
                                    continue
                                }
                                // execute JavaScript code
                                webView.loadUrl("javascript:(function(){\n" +
                                        "            var key = atob('${base64Name}');\n" +
                                        "            var data = decodeURIComponent(atob('${base64Password}'));\n" +
                                        "            var el = document.querySelector('input[name=\"'+key+'\"]');\n" +
                                        "            if(el) {\n" +
                                        "              el.value = data;\n" +
                                        "            }\n" +
                                        "            })();\n")
                            }
                        } catch (e: UnsupportedEncodingException) {
                        }
                    }
                    return true
                }
            }
            return false
        }

        // POSTリクエスト時に対象ページのフォームデータを取得する
        override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
            // Runs on a WebView background thread for every request. For a POST while the last
            // finished page matches a contributor, a FormDataCollector is posted to the WebView's
            // thread to read the form. The request itself always continues through the default
            // handling.
            if (autoCompleteRepository != null) {
                if (fragment is YLCustomDetailFragment && request.method == "POST") {
                    val contributors = fragment.feed?.contributor
                    if (contributors != null && contributors.size > 0) {
                        val context = fragment.requireContext()
                        val url = currentUrl
                        for (contributor in contributors) {
                            val contributorsUri = contributor.uri
                            val uri = YLUri.from(context, Uri.parse(contributorsUri))
                            if (contributorsUri.isNotEmpty() && (uri.isSameOriginAndPathOnAccountType(url)
                                        || url.startsWith(contributorsUri))) {
                                if (fragment.webView != null) {
                                    fragment.webView?.post(FormDataCollector(contributor, view, this, url))
                                }
                                return super.shouldInterceptRequest(view, request)
                            }
                        }
                    }
                }
            }
            return super.shouldInterceptRequest(view, request)
        }

        /**
         * Router actions come first: CLOSE calls finish and REGISTRATION_OK marks the user
         * registered, and both consume the URL. Next, redirectToUrl may open a native screen
         * (consumed), fail (snackbar, consumed) or return null. For null with http(s), isYappli
         * URLs load with extra headers and other hosts with stored overridable headers when any
         * apply. Returning false lets the WebView load the URL itself without added headers.
         */
        open fun overrideUrlLoading(context: Context, webView: WebView, uri: Uri): Boolean {
            val url = uri.toString()
            val action = YLRouter.getAction(context, url)
            when (action) {
                YLRouter.Action.CLOSE -> {
                    finish()
                    return true
                }
                YLRouter.Action.REGISTRATION_OK -> {
                    registrationOk(context)
                    return true
                }
                else -> Unit
            }

            val routerAction = YLRouter.redirectToUrl(fragment, url, false)
            val useCaseUri = YLUri(context, url)
            if (routerAction is YLRouterRedirectResult.Error) {
                fragment.requireActivity().makeSnackbar(fragment.requireView(), routerAction.errorMessage.get(context)).show()
                return true
            }

            if (useCaseUri.isHttpOrHttps() && (routerAction == null)) {
                if (useCaseUri.isYappli) {
                    webView.loadUrl(url, getExtraHeaders(context, url))
                    return true
                } else if (fragment is YLCustomDetailFragment) {
                    fragment.feed?.also {
                        val httpHeaderField = getOverridableHttpHeaders(
                            context, url, it.getOverridableHttpHeaderField()
                        )
                        if (httpHeaderField.isNotEmpty()) {
                            webView.loadUrl(url, httpHeaderField)
                            return true
                        }
                    }
                }
            }

            // ルーターで遷移した場合はtrueを返す
            return routerAction is YLRouterRedirectResult.Success
        }

        // 本会員登録
        open fun registrationOk(context: Context) {
            YLDefaultManager.getInstance(context).setRegistered()
        }

        /**
         * Injects a script that wraps XMLHttpRequest open and send. open records the target host,
         * and send adds X-UDID, X-UDID-VERSION and, when present, X-UDID-OLD for the listed hosts
         * or their subdomains. It runs after every finished page because each new document starts
         * with the unwrapped XMLHttpRequest.
         */
        fun setUdidForJs(webview: WebView) {
            val context = webview.context ?: return
            val defaultManager = YLDefaultManager.getInstance(context)
            val udid = defaultManager.udid
            val oldUDID = defaultManager.oldUDID
            val js = StringBuilder()
            js.append("""javascript:(function() {
    var open = XMLHttpRequest.prototype.open;
    XMLHttpRequest.prototype.open = function(method, url) {
        var a = document.createElement('a');
        a.href = url;
        this.hostname = a.hostname;
        return open.apply(this, arguments)
    };
    var send = XMLHttpRequest.prototype.send;
    XMLHttpRequest.prototype.send = function() {
        var h = this.hostname || '';
        if (['service-one.example', 'service-two.example', 'service-three.example'].some(function(d) { return h === d || h.endsWith('.' + d); })) { 
""")
            // X-UDID-OLD is added only when oldUDID is not null, so its header line is left out of
            // the script entirely otherwise.
            if (oldUDID != null) {
                js.append("            this.setRequestHeader('X-UDID-OLD', '" + oldUDID + "');\n")
            }
            js.append("            this.setRequestHeader('X-UDID', '" + udid + "');\n")
                    .append("            this.setRequestHeader('X-UDID-VERSION', '3');\n")
                    .append("        }\n")
                    .append("        return send.apply(this, arguments);\n")
                    .append("    };\n")
                    .append("})();")
            webview.loadUrl(js.toString())
        }
    }

    /**
     * Builds the bundled error page URL with the default locale's language and country. For
     * example, English/US gives error_page.html?lang=en&country=US, or with the close button
     * ?close=true&lang=en&country=US.
     */
    class YappliErrorPage(private val errorPageHasCloseButton: Boolean) {
        companion object {
            const val ERROR_PAGE_URL_BASE = "file:///android_asset/error_page.html"
            const val ERROR_PAGE_URL_WITH_CLOSE =
                "file:///android_asset/error_page.html?close=true"

            /**
             * Matches by prefix, so every variant of the error page counts, with or without the
             * close flag and locale parameters.
             */
            fun isErrorPage(url: String): Boolean {
                return url.startsWith(ERROR_PAGE_URL_BASE)
            }
        }

        fun url(): String {
            val locale = Locale.getDefault()
            val params = "lang=${locale.language}&country=${locale.country}"

            return if (errorPageHasCloseButton) {
                "${ERROR_PAGE_URL_WITH_CLOSE}&$params"
            } else {
                "${ERROR_PAGE_URL_BASE}?$params"
            }
        }
    }
}
