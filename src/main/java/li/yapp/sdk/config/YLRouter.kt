/*
 * Turns link entries and URL strings into navigation: in-app screens, in-place fragment swaps,
 * external apps, in-app actions, purchases, and the barcode or AR scanners. Every public entry
 * point ends up building a YLRedirectConfig. redirectToActivity splits the first link's path into
 * a type, an action and a second action and dispatches on them, passing foreign hosts and non-web
 * schemes to redirectToUrl. Deep links and browser-type actions are checked against a prefix allow
 * list that setDeepLinkAllowUrlList stores in shared companion state; a null list turns checking
 * off. The barcode and AR screens need result launchers that registerActivityResultLaunchers must
 * store for an activity before it reaches STARTED, and fragment swaps wait until the host activity
 * is RESUMED.
 */
package li.yapp.sdk.config

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.BundleCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.EntryPointAccessors
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.YLSplashActivity
import li.yapp.sdk.core.domain.entity.MessageString
import li.yapp.sdk.core.presentation.BillingManager
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.YLFragmentActivity
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.core.rx.request.RequestObservable
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.core.util.YLBarcodeUtil
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.core.util.YLStringUtil
import li.yapp.sdk.core.util.YLUri
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment
import li.yapp.sdk.features.ar.presentation.view.YLARCoreActivity
import li.yapp.sdk.features.atom.presentation.view.AtomFragment
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailFragment
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailVerticalFragment
import li.yapp.sdk.features.catalog.presentation.view.YLProductFragment
import li.yapp.sdk.features.contact.presentation.view.YLContactDetailFragment
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment
import li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment
import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity
import li.yapp.sdk.features.ebook.presentation.view.YLPdfReaderActivity
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDetailFragment
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment
import li.yapp.sdk.features.freelayout.YLBioFragment
import li.yapp.sdk.features.legal.presentation.YLLegalDetailFragment
import li.yapp.sdk.features.legal.presentation.YLLegalFragment
import li.yapp.sdk.features.news.presentation.YLPrSearchActivityResultCallback
import li.yapp.sdk.features.news.presentation.view.YLPrDetailFragment
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationFragment
import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment
import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameActivity
import li.yapp.sdk.features.point1.presentation.view.YLMypageFragment
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFullScreenActivity
import li.yapp.sdk.features.point2.presentation.view.YLPointCardLoginFragment
import li.yapp.sdk.features.redirect.presentation.view.YLRedirectFragment
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment
import li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment
import li.yapp.sdk.features.weldetor.presentation.view.YLScrollWeldetorFragment
import li.yapp.sdk.features.weldetor.presentation.view.YLWeldetorFragment
import li.yapp.sdk.features.video.data.api.YLVideoJSON
import li.yapp.sdk.features.video.presentation.view.YLVideoActivity
import li.yapp.sdk.features.video.presentation.view.YLVideoFragment
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment
import li.yapp.sdk.features.webview.presentation.view.YLPDFFragment
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON
import li.yapp.sdk.support.YLCrashlytics
import li.yapp.sdk.support.YLRakutenPointCard
import li.yapp.sdk.view.dialog.YLFragmentBaseBottomSheetDialog
import java.net.URISyntaxException
import java.util.Locale
import java.util.WeakHashMap
import java.util.regex.Pattern

/**
 * Holds no instance state: everything lives in the companion object, so the allow list, the
 * launcher maps and the coroutine scope are process-wide and shared by every caller.
 */
class YLRouter {

    /**
     * Result of getAction. Only some values have a branch in redirectToActivity; the others, for
     * example CLOSE or MEMBER_LOGOUT, reach its empty else there and just yield Success.
     */
    enum class Action {
        NONE,
        NOT_IMPLEMENTED,
        CLOSE,
        REGISTRATION_OK,
        REGISTRATION_FAIL,
        BROWSER,
        CALLBACK,
        USE,
        COPY,
        FAVORITE,

        RESTART,

        SHOP,
        AUTH_LOGOUT,
        RAKUTEN_POINT_CARD_LOGOUT,
        OPEN_BROWSER,
        FULL_SCREEN,
        MEMBER_LOGOUT,
        LAUNCH,
        BOTTOM_SHEET,
    }

    companion object {
        /**
         * Redirects to the entry and carries over only the scroll-menu flag from the fragment's
         * arguments. A fragment with no arguments gives an empty bundle, and a missing flag is
         * stored as false.
         */
        @JvmStatic
        fun redirectToActivity(fragment: YLBaseFragment, entry: YLCommonEntry?): YLRouterRedirectResult {
            return redirectToActivity(YLRedirectConfig.from(fragment).entry(entry).bundle(
                Bundle().apply {
                    fragment.arguments?.let {
                        putBoolean("BUNDLE_IS_IN_SCROLL_MENU", it.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false))
                    }
                }
            ).build())
        }

        /**
         * Wraps a bare URL in a synthetic link. The link is typed as JSON when YLUri reports
         * isYappli and as text/html otherwise; a fragment with no context always gets text/html.
         */
        @JvmStatic
        fun redirectToFakeEntry(fragment: YLBaseFragment, url: String): YLRouterRedirectResult {
            val isApi = fragment.context?.let { context ->
                val ylUri = YLUri(context, url)
                ylUri.isYappli
            } ?: false
            val ylLink = YLLink()
            ylLink.href = url
            ylLink.type = if (isApi) "application/json" else "text/html"
            return redirectToActivity(YLRedirectConfig.from(fragment).fakeEntry(ylLink).build())
        }

        /**
         * JvmOverloads gives Java callers a two-argument form. The third argument changes the
         * config's http handling only when it is non-null; otherwise the builder default stands.
         * The result may be null, passed straight through from redirectToUrl(config).
         */
        @JvmStatic
        @JvmOverloads
        fun redirectToUrl(fragment: YLBaseFragment, url: String, startActivityHttp: Boolean? = null): YLRouterRedirectResult? {
            val builder = YLRedirectConfig.from(fragment).fakeEntry(url).bundle(
                Bundle().apply {
                    fragment.arguments?.let {
                        putBoolean("BUNDLE_IS_IN_SCROLL_MENU", it.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false))
                    }
                }
            )
            if (startActivityHttp != null) {
                builder.sendExternalIntentOnHttp(startActivityHttp)
            }
            return redirectToUrl(builder.build())
        }

        /**
         * Context-based twin of the fragment version: it makes the same JSON-or-HTML type choice,
         * but adds no bundle and no scroll-menu flag.
         */
        @JvmStatic
        fun redirectToFakeEntry(context: Context, url: String): YLRouterRedirectResult {
            val ylLink = YLLink().also {
                it.href = url
                it.type = when {
                    YLUri(context, url).isYappli -> "application/json"
                    else -> "text/html"
                }
            }

            return redirectToActivity(YLRedirectConfig.from(context).fakeEntry(ylLink).build())
        }

        /**
         * A null context returns Success without navigating, so callers holding a detached
         * fragment see no error.
         */
        @JvmStatic
        fun redirectToActivity(context: Context?, entry: YLCommonEntry?): YLRouterRedirectResult {
            if (context == null)
                return YLRouterRedirectResult.Success
            return redirectToActivity(YLRedirectConfig.from(context).entry(entry).build())
        }

        /**
         * Handles a link by its scheme. App-scheme and native links are checked with isUriAllowed
         * and then passed to config.redirect(). Web links open either in the in-app web view or in
         * another app. mailto, tel and intent URIs go to system handlers, and anything else gets a
         * plain ACTION_VIEW. Returns null when web links are not meant to be sent out, or when an
         * intent URI names no package to fall back to; returns Error only for a disallowed
         * app-scheme link.
         */
        fun redirectToUrl(config: YLRedirectConfig): YLRouterRedirectResult? {
            val link = config.entry.urlYLLink
            val context = config.context
            val uri = Uri.parse(link.href)
            val scheme = uri.scheme

            // アプリ内スキームは許可リストを確認してから遷移
            if (scheme == context.getString(R.string.app_scheme) || scheme == "native") {
                // Only paths starting with /tab/custom/ are actually matched against the allow
                // list; other in-app links pass.
                return if (isUriAllowed(uri)) {
                    config.redirect()
                } else {
                    YLRouterRedirectResult.Error(MessageString(R.string.exception_disallow_deep_link))
                }
            }

            when (scheme) {
                "http", "https" -> {
                    // null tells the caller that nothing was done, which leaves the http link to
                    // the caller.
                    if (!config.isSendExternalIntentOnHttp()) {
                        return null
                    }
                    // Links with rel alternate or enclosure skip the web view and go straight to
                    // whichever app handles ACTION_VIEW.
                    if (link.rel != "alternate" && link.rel != "enclosure") {
                        // api/tab/custom 経由のWebViewで開く
                        val endpoint = YLAPIUtil.endpoint(context)
                        // The original URL becomes an encoded url query parameter on the
                        // endpoint's scheme and host under api/tab/custom, and redirectToFakeEntry
                        // then types it through YLUri. Success is returned whatever that nested
                        // redirect reports.
                        val webViewUri = Uri.Builder()
                            .scheme(endpoint.scheme)
                            .authority(endpoint.host)
                            .path("api/tab/custom")
                            .appendQueryParameter("url", uri.toString())
                            .build()
                        redirectToFakeEntry(context, webViewUri.toString())
                    } else {
                        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                    }
                    return YLRouterRedirectResult.Success
                }
                "mailto" -> {
                    // ACTION_SENDTO with a mailto URI limits the choice to apps that handle that
                    // scheme.
                    val intent = Intent()
                    intent.action = Intent.ACTION_SENDTO
                    intent.data = uri
                    context.startActivity(intent)
                    return YLRouterRedirectResult.Success
                }
                "tel" -> {
                    // ACTION_DIAL only opens the dialer with the number filled in; no call is
                    // placed and no call permission is needed.
                    context.startActivity(Intent(Intent.ACTION_DIAL, uri))
                    return YLRouterRedirectResult.Success
                }
            }

            if (scheme == "intent") {
                try {
                    // Flag 0 parses the intent: URI form. A malformed URI throws
                    // URISyntaxException, which is caught below, and the link then falls through
                    // to the generic ACTION_VIEW at the end.
                    val intent = Intent.parseUri(uri.toString(), 0)
                    // 外部リンクからの起動はブラウザ経由と同じ扱いにする
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    // Together with the BROWSABLE category added above, clearing component and
                    // selector means the parsed intent resolves only the way a browser link would,
                    // to an activity that declares itself browsable, and never to an explicit
                    // class named in the URI.
                    intent.component = null
                    intent.selector = null
                    // ANDing with the inverted mask removes the four URI-permission grant flags
                    // and keeps every other flag, so the launched app receives no URI grants
                    // through this intent.
                    intent.flags = intent.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                            Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                            Intent.FLAG_GRANT_PREFIX_URI_PERMISSION).inv()
                    try {
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // 対象アプリが無い場合はストアを開く
                        val packageName = intent.`package`
                        // With no package there is no store listing to open, so null is returned
                        // instead of Success.
                        if (packageName.isNullOrEmpty()) {
                            return null
                        }
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                    }
                    return YLRouterRedirectResult.Success
                } catch (e: URISyntaxException) {
                    e.message
                }
            }

            // Every other scheme gets a best-effort ACTION_VIEW; a missing handler is swallowed
            // and Success is still returned.
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: ActivityNotFoundException) {
            }
            return YLRouterRedirectResult.Success
        }

        /**
         * Main dispatcher. The first link's href is normalized and written back into the entry,
         * and its path is split into a type, an action and a second action. The branches below
         * either finish on their own, returning Success or Error, or set intent or activityClass.
         * Whatever is left is started as an activity at the end or, for own-host links inside a
         * YLFragmentActivity, shown in place through switchFragment. bundle is the config's own
         * instance and is filled in place before launch.
         */
        @Suppress("DEPRECATION")
        @JvmStatic
        fun redirectToActivity(config: YLRedirectConfig): YLRouterRedirectResult {
            val context = config.context
            val entry = config.entry
            var activityClass: Class<*>? = config.activityClass
            val bundle = config.bundle
            val fragment: YLBaseFragment? = config.fragment

            var intent: Intent? = null

            // Hilt entry point from the application, used further down for the request cache,
            // billing, sign-out and the app-wide result launcher.
            val applicationEntryPoint = EntryPointAccessors.fromApplication(
                context.applicationContext as Application,
                ApplicationEntryPoint::class.java
            )

            val requestCacheObservable = applicationEntryPoint.requestCacheObservable()


            // Only link[0] is used. An entry whose link list is null gives empty strings here,
            // skips parsing, and ends at the generic launch.
            val urlStr = entry.link?.get(0)?.href ?: ""
            val type = entry.link?.get(0)?.type ?: ""
            var uri: Uri? = null
            var isYappliHost = false
            var linkType = ""
            var linkAction = ""
            var linkAction2 = ""

            // When urlStr is empty, uri stays null and isYappliHost stays false, so control goes
            // straight to the final step, which opens YLFragmentBaseActivity with the entry.
            if (urlStr != "") {
                val fixedUrl = YLStringUtil.fixInnterPathToGlobalPath(context, urlStr)
                // Writing the fixed URL back means the entry JSON put into the bundle later
                // carries the normalized href.
                entry.link?.get(0)?.href = fixedUrl
                uri = Uri.parse(fixedUrl)
                val host = uri.host
                val protocol = uri.scheme
                val urlWithQuery = uri.toString()


                // code / sku パラメータ取得
                val code = try {
                    // getQueryParameter throws on non-hierarchical URIs such as mailto:, so these
                    // reads are wrapped and fall back to null for code and an empty string for
                    // sku.
                    uri.getQueryParameter("code")
                } catch (e: Exception) {
                    null
                }

                val sku = try {
                    uri.getQueryParameter("sku") ?: ""
                } catch (e: Exception) {
                    ""
                }

                // String split keeps the empty piece before the leading slash. For example,
                // "/api/tab/pr/search" gives ["", "api", "tab", "pr", "search"]: index 1 is the
                // root, 2 the type (tab), 3 the action (pr) and 4 the second action (search).
                val pathSegments = uri.path?.split("/")
                if (pathSegments != null) {
                    val endpoint = YLAPIUtil.endpoint(context)
                    // A link counts as own-host when its host is one of the fixed host names or
                    // the configured API endpoint host, and its path root is api or asset. Any
                    // other host counts as foreign, even with the same path.
                    isYappliHost = pathSegments.size > 1 &&
                            host != null && (host == "yapp.li" || host.endsWith(".yapp.li") || host == endpoint.host) &&
                            (pathSegments[1] == "api" || pathSegments[1] == "asset")
                    linkType = pathSegments.getOrNull(2) ?: ""
                    linkAction = pathSegments.getOrNull(3) ?: ""
                    linkAction2 = pathSegments.getOrNull(4) ?: ""
                }

                // A foreign-host link that is not typed video/ is sent to redirectToUrl with the
                // updated entry, and Success is returned whatever redirectToUrl reports.
                if (host != null && !isYappliHost) {
                    // A link typed video/ on a foreign host plays directly in YLVideoActivity.
                    // Because intent is set, the dispatch block below is skipped.
                    if (!type.startsWith("video/")) {
                        redirectToUrl(config.newBuilder().entry(entry).build())

                        return YLRouterRedirectResult.Success
                    }

                    // ビデオ直接指定で、YLVideoActivityを開く
                    intent = YLVideoActivity.createVideoIntent(context, fixedUrl,
                            true,
                            entry.title ?: "", entry.id)

                } else {
                    // An own-host link carrying a non-empty code query parameter restarts from the
                    // splash screen with that code and with sku, which is empty when absent. It
                    // then finishes the current context, which must therefore be an Activity.
                    if (isYappliHost && !code.isNullOrEmpty()) {
                        // activation code がある場合は code を再セットして再起動
                        val intent = Intent(context, YLSplashActivity::class.java)
                        intent.putExtra("code", code)
                        intent.putExtra("sku", sku)

                        context.startActivity(intent)
                        (context as Activity).finish()
                        return YLRouterRedirectResult.Success
                    }

                    // Hostless links with a scheme that is neither web nor app scheme, such as
                    // mailto: or tel:, are rebuilt as a fake entry from the full string and
                    // handled by redirectToUrl.
                    if (protocol != null && !protocol.startsWith("http") &&
                            protocol != context.getString(R.string.app_scheme) && protocol != "native") {
                        redirectToUrl(config.newBuilder().fakeEntry(urlWithQuery).build())

                        return YLRouterRedirectResult.Success
                    }
                }
            }

            // Reached for own-host links and for hostless links with a web scheme, an app scheme
            // or no scheme; the chain below matches on the path parts parsed above.
            if (uri != null && intent == null) {
                val baseUrl = uri.toString()

                // A video link needs the id query. Its JSON is fetched through the request cache
                // and played by VideoPlayHandler, and Success is returned before the response
                // arrives.
                if (linkAction == "video" && uri.getQueryParameter("id") != null) {

                    val playHandler = VideoPlayHandler(context)

                        RequestObservable(
                            baseUrl,
                            YLVideoJSON::class.java,
                            VideoSuccessCallback(playHandler),
                            VideoErrorCallback(context)
                        ).request(requestCacheObservable)

                    return YLRouterRedirectResult.Success
                }

                else if (linkAction == "book" && uri.getQueryParameter("sku") != null) {
                    // media=pdf opens the PDF reader here. Any other media value sets
                    // activityClass, and the generic code at the end launches the book reader with
                    // the same entry arguments.
                    if(uri.getQueryParameter("media")=="pdf") {
                        val intent = Intent(context, YLPdfReaderActivity::class.java)
                        putEntryArguments(context, entry, bundle)
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                        return YLRouterRedirectResult.Success
                    }else{
                        activityClass = YLBookReaderActivity::class.java
                    }

                }

                else if (linkType == "action") {
                    // getAction parses baseUrl again through YLUri. Every branch returns Success,
                    // except that BROWSER, OPEN_BROWSER and FULL_SCREEN return Error for a URL
                    // outside the allow list.
                    val action = getAction(context, baseUrl)
                    when (action) {
                        // Fetches the YLBioJSON behind the link; BioSuccessCallback receives the
                        // originating fragment, which may be null when the config came from a
                        // plain context.
                        Action.CALLBACK -> {
                            // コンテンツ詳細JSON取得
                                RequestObservable(
                                    baseUrl,
                                    YLBioJSON::class.java,
                                    BioSuccessCallback(fragment, context),
                                    BioErrorCallback(context)).request(requestCacheObservable)
                        }
                        Action.USE -> {
                            // The request runs on an io thread through UrlRequestFactory, and its
                            // result is handled on the main thread by EventDispatchHandler. Errors
                            // go to NoDataToastHandler, so a failed request surfaces as a toast
                            // rather than a returned Error.
                            Observable.just(YLStringUtil.fixInnterPathToGlobalPath(context, urlStr))
                                .observeOn(Schedulers.io())
                                .flatMap(UrlRequestFactory(requestCacheObservable))
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(EventDispatchHandler(), NoDataToastHandler(context))
                        }
                        Action.COPY -> {
                            // 「コピーする」アクションの実行
                            val text = uri.getQueryParameter("text")
                            // The text query may be null; it is passed to copyToClipboard as is.
                            YLStringUtil.copyToClipboard(context, text)
                        }
                        Action.FAVORITE -> {
                            val contentId = uri.getQueryParameter("id")
                            if(contentId!=null&&contentId.isNotEmpty()){
                                // Only a non-empty id toggles the favorite. The coroutine runs in
                                // GlobalScope, so it keeps running after the calling screen goes
                                // away.
                                externalScope.launch(block = FavoriteToggleCoroutine(applicationEntryPoint, contentId, context))
                            }
                        }

                        Action.RESTART -> YLRouter.restartApp(context)

                        Action.BROWSER -> {
                            // A missing url parameter ends the action quietly with Success.
                            val url: String = uri.getQueryParameter("url") ?: return YLRouterRedirectResult.Success
                            // Links written with the native:/ prefix skip the allow list; every
                            // other link needs a prefix match whenever a list is set.
                            if (!urlStr.startsWith("native:/") && !isUrlAllowed(url)) {
                                return YLRouterRedirectResult.Error(MessageString(R.string.exception_disallow_deep_link))
                            }

                            try {
                                BaseApplication.getApplication()?.skipEnteringBackground()
                                val builder = Intent(Intent.ACTION_VIEW)

                                // Having the EXTRA_SESSION key, even with a null binder, is what
                                // marks a plain ACTION_VIEW intent as a Custom Tabs request. A
                                // fresh intent never has it, so the key is always added here.
                                if (!builder.hasExtra(CustomTabsIntent.EXTRA_SESSION)) {
                                    val extras = Bundle()
                                    BundleCompat.putBinder(extras, CustomTabsIntent.EXTRA_SESSION, null)
                                    builder.putExtras(extras)
                                }
                                // Instant apps and the default share state are further Custom Tabs
                                // extras. Any failure to launch is ignored by the catch below.
                                builder.putExtra(CustomTabsIntent.EXTRA_ENABLE_INSTANT_APPS, true)
                                builder.putExtras(Bundle())
                                builder.putExtra(CustomTabsIntent.EXTRA_SHARE_STATE, CustomTabsIntent.SHARE_STATE_DEFAULT)

                                builder.setData(Uri.parse(url))
                                ContextCompat.startActivity(context, builder, null)
                            } catch (e: Exception) {
                                // 起動に失敗しても無視する
                            }
                        }

                        Action.SHOP -> {
                            // ショップイン
                            val patternStr = "/([a-zA-Z0-9]{8,})/checkin"
                            val pattern = Pattern.compile(patternStr)
                            val matcher = pattern.matcher(urlStr)
                            // Check-in starts only in a FragmentActivity, because it needs that
                            // activity's supportFragmentManager.
                            if (matcher.find()) {
                                val shopId = matcher.group(1)?.toString()
                                // チェックイン処理起動
                                if ( (context as? FragmentActivity) != null) {
                                    shopId?.let {
                                        GPSCheckinFragment.startCheckin(context.supportFragmentManager, it)
                                    }
                                }
                            }
                        }

                        Action.AUTH_LOGOUT -> {
                            // ログアウト処理
                            val applicationContext = context.applicationContext as Application
                            val applicationEntryPoint = EntryPointAccessors.fromApplication(
                                applicationContext,
                                ApplicationEntryPoint::class.java
                            )
                            // signOut gets LogoutResultHandler for its result. The point-card
                            // dialog below is requested right after this call, not from that
                            // handler.
                            applicationEntryPoint.authenticationManager().signOut(LogoutResultHandler(context))
                            // 楽天ポイントカードのログイン有効の場合
                            if (YLRakutenPointCard.enabled) {
                                // With YLRakutenPointCard enabled, a FragmentActivity shows either
                                // the confirm-logout dialog or the not-logged-in dialog; a null
                                // dialog is skipped.
                                if (context as? FragmentActivity != null) {
                                    /*
									 * 楽天ポイントカードにログインしていれば"ログアウトしますか"ダイアログ
									 * ログインしていなければ"ログインしていません"ダイアログを表示
									 */
                                    if (YLRakutenPointCard.isLoggedIn()) {
                                        YLRakutenPointCard.getConfirmLoginDialog(context)?.show(context.supportFragmentManager, "")
                                    } else {
                                        YLRakutenPointCard.getNotLoginDialog(context)?.show(context.supportFragmentManager, "")
                                    }
                                }
                            }
                        }
                        Action.RAKUTEN_POINT_CARD_LOGOUT -> {
                            // 楽天ポイントカードのログイン有効でない場合
                            if (!YLRakutenPointCard.enabled) {
                                // With YLRakutenPointCard disabled, there is nothing to log out
                                // of, so the action does nothing.
                                return YLRouterRedirectResult.Success
                            }
                            if (context as? FragmentActivity != null) {
                                // 楽天ポイントカードにログインしていれば"ログアウトしますか"ダイアログ
                                // ログインしていなければ"ログインしていません"ダイアログを表示
                                if (YLRakutenPointCard.isLoggedIn()) {
                                    YLRakutenPointCard.getConfirmLoginDialog(context)
                                } else {
                                    YLRakutenPointCard.getNotLoginDialog(context)
                                }?.show(context.supportFragmentManager, "")
                            }
                        }
                        // Same url requirement and allow-list rule as BROWSER, but the URL is
                        // opened with a plain ACTION_VIEW intent, and a missing handler is
                        // ignored.
                        Action.OPEN_BROWSER -> {
                            val url: String = uri.getQueryParameter("url") ?: return YLRouterRedirectResult.Success
                            if (!urlStr.startsWith("native:/") && !isUrlAllowed(url)) {
                                return YLRouterRedirectResult.Error(MessageString(R.string.exception_disallow_deep_link))
                            }
                            url.let {
                                val u = Uri.parse(it)
                                val view = Intent(Intent.ACTION_VIEW, u)
                                try {
                                    context.startActivity(view)
                                } catch (e: ActivityNotFoundException) {
                                }
                            }
                        }
                        Action.FULL_SCREEN -> {
                            val feedUrl: String? = uri.getQueryParameter("url")
                            if (!feedUrl.isNullOrEmpty()) {
                                // An API URL passes unless its path starts with /api/tab/custom/
                                // (trailing slash included) and it carries a nested url, in which
                                // case only that nested url is checked. A non-API URL is checked
                                // in full. Unlike BROWSER, there is no native:/ exemption. An
                                // empty or missing url does nothing and still returns Success.
                                val fixedUrl = YLStringUtil.fixInnterPathToGlobalPath(context, feedUrl)
                                // 公式APIのURL判定
                                val isOK = if (YLUri.from(context, fixedUrl).isApi()) {
                                    // 公式APIの転送先URL判定(/api/tab/customのときだけチェック)
                                    val ylUri = Uri.parse(fixedUrl)
                                    val path = ylUri.path
                                    val url = ylUri.getQueryParameter("url")

                                    if (path != null && path.startsWith("/api/tab/custom/") && url != null) {
                                        isUrlAllowed(url)
                                    } else {
                                        true
                                    }
                                } else {
                                    // 公式API以外
                                    isUrlAllowed(fixedUrl)
                                }

                                if (!isOK) {
                                    return YLRouterRedirectResult.Error(MessageString(R.string.exception_disallow_deep_link))
                                }
                                // YLFragmentBaseActivityを起動
                                val intent = Intent(context, YLFragmentBaseActivity::class.java)
                                // The screen gets a fake entry built from the normalized URL. The
                                // bundle is the config's, so any keys already in it go along too.
                                val entryFake = YLCommonEntry.makeFakeEntry(fixedUrl)
                                putEntryArguments(context, entryFake, bundle)
                                intent.putExtras(bundle)

                                context.startActivity(intent)
                            }
                        }
                        Action.BOTTOM_SHEET -> {
                            val feedUrl: String? = uri.getQueryParameter("url")
                            // Needs a FragmentActivity and a non-empty url; otherwise nothing is
                            // shown.
                            if (context as? FragmentActivity != null && !feedUrl.isNullOrEmpty()) {
                                // BottomSheetを起動
                                val frag = context.supportFragmentManager.findFragmentByTag("bottom-sheet-dialog")
                                // Removing any sheet under the same tag first keeps at most one
                                // bottom sheet. The removal is committed before show queues the
                                // new one, so the two run in that order.
                                if (frag != null) {
                                    context.supportFragmentManager.beginTransaction()
                                            .remove(frag)
                                            .commit()
                                }
                                YLFragmentBaseBottomSheetDialog.newInstance(feedUrl)
                                        .show(context.supportFragmentManager, "bottom-sheet-dialog")
                            }
                        }
                        else -> {
                        }
                    }

                    return YLRouterRedirectResult.Success

                } else if (linkType == "tab" && linkAction == "codereader") {
                    // completion is required; without it the reader is not opened and Success is
                    // returned.
                    val completion = uri.getQueryParameter("completion")
                    val codetype = uri.getQueryParameter("codetype")
                    // Presence is enough: history= with any value, even an empty one, turns
                    // history on.
                    val history = uri.getQueryParameter("history") != null

                    if (completion == null || completion.isEmpty()) {
                        return YLRouterRedirectResult.Success
                    }
                    // parseBarcodeType turns the codetype text, which may be null, into the int
                    // stored under EX_BARCODE_FORMATS.
                    val formats = YLBarcodeUtil.parseBarcodeType(codetype)
                    bundle.putString("EX_BARCODE_COMPLETION", completion)
                    bundle.putInt("EX_BARCODE_FORMATS", formats)
                    bundle.putBoolean("EX_HISTORY", history)
                    val intent = Intent(context, YLBarcodeReaderActivity::class.java)
                    putEntryArguments(context, entry, bundle)
                    intent.putExtras(bundle)
                    // A ComponentActivity launches the reader through the launcher registered for
                    // it, so BarcodeResultCallback receives the result. If
                    // registerActivityResultLaunchers was never called for that activity, nothing
                    // launches. Other contexts use plain startActivity and get no result back.
                    if (context is ComponentActivity)	{
                        barcodeLaunchers[context]?.launch(intent)
                    } else	{
                        context.startActivity(intent)
                    }
                    return YLRouterRedirectResult.Success

                } else if (linkType == "tab" && (linkAction == "ar" || linkAction == "arsnap")) {
                    // EX_CONTROLLER tells the AR activity whether ar or arsnap was requested.
                    val intent = Intent(context, YLARCoreActivity::class.java)
                    intent.putExtra("EX_REQUEST_URL", uri.toString())
                    intent.putExtra("EX_CONTROLLER", linkAction)
                    // Same launcher rule as the barcode reader, with RedirectResultCallback
                    // handling the result.
                    if (context is ComponentActivity)	{
                        arLaunchers[context]?.launch(intent)
                    } else	{
                        context.startActivity(intent)
                    }
                    return YLRouterRedirectResult.Success

                } else if (linkType == "tab" && (linkAction == "photoframe")) {
                    // photoframe用にAcitivity呼び出し
                    val intent = Intent(context, YLPhotoFrameActivity::class.java)
                    // Started without a result launcher or entry arguments; only the request URL
                    // is passed.
                    intent.putExtra("EX_REQUEST_URL", uri.toString())
                    context.startActivity(intent)
                    return YLRouterRedirectResult.Success
                } else if (linkType == "tab" && linkAction == "coupon" && uri.getQueryParameter("id") != null) {
                    // Outside a YLRedirectFragment, the coupon detail opens in its own activity
                    // without a navigation bar. Inside one, no branch returns, and the link falls
                    // to the final step, which for an own-host link in a YLFragmentActivity swaps
                    // fragments in place.
                    if (!(fragment is YLRedirectFragment)) {
                        bundle.putString("NO_NAVIGATION_BAR", "1")
                        bundle.putString("entry", YLGsonUtil.gson().toJson(entry))

                        val intent = Intent(context, YLFragmentBaseActivity::class.java)
                        putEntryArguments(context, entry, bundle)
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                        return YLRouterRedirectResult.Success
                    }
                } else if (linkType == "tab" && activityClass == null && (linkAction == "mypage" || linkAction == "pointcard2")) { // マイページ      ポイントカード２

                    // Same rule as for coupons: a YLRedirectFragment falls through to
                    // switchFragment, while other callers get a separate YLFragmentBaseActivity
                    // marked as not inside a scroll menu. The activityClass == null test keeps a
                    // class already given by the config.
                    if (!(fragment is YLRedirectFragment)) {
                        bundle.putBoolean("BUNDLE_IS_IN_SCROLL_MENU", false)
                        bundle.putString("NO_NAVIGATION_BAR", "1")
                        activityClass = YLFragmentBaseActivity::class.java
                    }
                } else if (linkType == "tab" && linkAction == "music") {
                    // Only YLMainActivity hosts the music player; in any other context the link
                    // falls through to the generic launch.
                    if (context is YLMainActivity) {
                        context.showMusicPlayer(urlStr)
                        return YLRouterRedirectResult.Success
                    }
                } else if (linkType == "tab" && linkAction == "form2") {
                    // The form id is the last path segment; a URI with no path segments opens
                    // nothing.
                    val id = uri.lastPathSegment ?: return YLRouterRedirectResult.Success

                    // The cast requires the context to be an Activity.
                    FullScreenFragmentActivity.start(context as Activity, Form2Fragment.newInstance(id))
                    return YLRouterRedirectResult.Success

                } else if (linkType == "subscribe") {
                    // 定期購入
                    val billingManager: BillingManager = applicationEntryPoint.billingManager()
                    // The product id is the action segment lowercased; for example,
                    // "/api/subscribe/Gold_Monthly" gives "gold_monthly". Billing runs in
                    // GlobalScope, and Success is returned before it finishes.
                    val subscriptionId = linkAction.lowercase()
                    externalScope.launch(block = SubscribeCoroutine(context,billingManager,subscriptionId, config))
                    return YLRouterRedirectResult.Success
                } else if (linkType == "restore") {
                    // リストア購入
                    val billingManager: BillingManager = applicationEntryPoint.billingManager()
                    val subscriptionId = linkAction.lowercase()
                    // Restore uses the same id rule and, like subscribe, passes config on to its
                    // coroutine.
                    externalScope.launch(block = RestoreCoroutine(context,billingManager,subscriptionId, config))
                    return YLRouterRedirectResult.Success
                } else if (linkType == "purchase") {
                    // 買切り購入
                    val billingManager: BillingManager = applicationEntryPoint.billingManager()
                    val subscriptionId = linkAction.lowercase()
                    // One-time purchase follows the same id rule, but unlike subscribe and
                    // restore, its coroutine gets no config.
                    externalScope.launch(block = InAppPurchaseCoroutine(context,billingManager,subscriptionId))
                    return YLRouterRedirectResult.Success
                } else if (linkType == "tab" && linkAction == "pr" && linkAction2 == "search") {
                    // The search screen is started through the app-wide launcher, and its result
                    // goes to YLPrSearchActivityResultCallback, which is passed by class rather
                    // than as an instance.
                    applicationEntryPoint.anywhereActivityResultLauncher().startActivityForResult(
                        YLPrSearchActivity.createLaunchIntent(context, uri),
                        YLPrSearchActivityResultCallback::class.java
                    )
                    return YLRouterRedirectResult.Success
                } else if (linkType == "launch" && linkAction == "app") {
                    // scheme holds the URI of the app to open; fallback holds the package id for
                    // the store page used when scheme is missing, empty or unhandled.
                    val appScheme = uri.getQueryParameter("scheme")
                    val storeId = uri.getQueryParameter("fallback")

                    // 内部schemeで開く
                    if(appScheme!=null&&appScheme.isNotEmpty()) {
                        try {
                            val appUri = Uri.parse(appScheme)
                            val appIntent = Intent(Intent.ACTION_VIEW, appUri)
                            // NEW_TASK starts the other app in its own task and also allows the
                            // launch from a context that is not an activity.
                            appIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(appIntent)
                            return YLRouterRedirectResult.Success
                        } catch (e: ActivityNotFoundException) {
                            // 内部schemeで起動できない場合
                            e.message
                        }
                    }
                    // ストアから開く
                    val appStoreUri = Uri.parse("market://details?id=${storeId}")
                    // Store page for the fallback id, reached when scheme is missing or empty, or
                    // when no app handles it.
                    val appStoreIntent = Intent(Intent.ACTION_VIEW, appStoreUri)
                    context.startActivity(appStoreIntent)
                    return YLRouterRedirectResult.Success
                }


            }

            // Final step for everything that did not return earlier. An explicit activityClass
            // wins first, then in-place switching for own-host links inside a YLFragmentActivity,
            // and otherwise YLFragmentBaseActivity.
            if (intent == null) {
                // 残り
                if (activityClass != null) {
                    // For example, a non-PDF book link arrives here with YLBookReaderActivity,
                    // while a foreign-host video link already has its intent and skips this block.
                    intent = Intent(context, activityClass)

                } else if (isYappliHost && context is YLFragmentActivity) {
                    // switchFragment uses config.fragment to choose between reusing a parent root
                    // fragment and committing a new transaction.
                    putEntryArguments(context, entry, bundle)
                    switchFragment(context, bundle, config)
                    return YLRouterRedirectResult.Success
                } else {
                    intent = Intent(context, YLFragmentBaseActivity::class.java)
                }
            }

            // Also reached with the prebuilt video intent, so that intent receives the entry JSON
            // and navigation title as well.
            putEntryArguments(context, entry, bundle)
            intent.putExtras(bundle)
            context.startActivity(intent)
            return YLRouterRedirectResult.Success
        }

        /**
         * Stores the entry as Gson JSON under "entry", replacing any earlier value. When the
         * context is a YLFragmentActivity with a non-empty navigationTitle, that title is also
         * stored under NAVIGATION_TITLE. The caller's bundle is changed in place.
         */
        private fun putEntryArguments(context: Context, entry: YLCommonEntry, bundle: Bundle) {
            val entryJson = YLGsonUtil.gson().toJson(entry)
            bundle.putString("entry", entryJson)

            (context as? YLFragmentActivity)?.navigationTitle?.let {
                if (it.isNotEmpty()) {
                    bundle.putString("NAVIGATION_TITLE", it)
                }
            }
        }

        /**
         * Shows the bundle's entry in a new YLRootFragment, or reloads an existing one. If the
         * activity is not RESUMED, the call parks itself in a one-shot lifecycle observer and
         * retries on the next onResume, so the transaction is only committed while the activity is
         * resumed.
         */
        private fun switchFragment(activity: FragmentActivity, by: Bundle?, config: YLRedirectConfig) {
            if (activity.lifecycle.currentState === Lifecycle.State.RESUMED) {
                var bundle = by
                val fragment = config.fragment
                // For a YLRedirectFragment, the bundle is copied so the caller's bundle stays
                // untouched. The scroll-menu flag is then taken from that fragment's arguments,
                // overriding whatever the bundle held.
                if (config.fragment is YLRedirectFragment) {
                    val currentFragment = config.fragment
                    bundle = bundle?.let { Bundle(it) } ?: Bundle()
                    currentFragment?.let {
                        val arguments = it.arguments
                        bundle.putBoolean("BUNDLE_IS_IN_SCROLL_MENU", arguments?.getBoolean("BUNDLE_IS_IN_SCROLL_MENU", false) ?: false)
                    }
                }

                val parent = fragment?.parentFragment
                // A redirect fragment already inside a YLRootFragment reuses that root: the root's
                // arguments are replaced and changeCurrentFragment rebuilds its content, with no
                // new transaction or back-stack entry.
                if (fragment is YLRedirectFragment && parent is YLRootFragment) {
                    parent.arguments = bundle
                    parent.changeCurrentFragment()
                } else {
                    val rootFragment = YLRootFragment().apply {
                        arguments = bundle
                    }

                    var transaction: FragmentTransaction? = null
                    // Nested placement needs isSwitchGlobalRootFragment to be off and a parent
                    // fragment to exist; the replace then targets content_fragment inside that
                    // parent.
                    if (!config.isSwitchGlobalRootFragment && parent != null) {
                        val isChild = fragment?.isScrollMenuChild ?: false

                        // The parent's child manager is used only when the parent is a
                        // YLRootFragment and the source is either a redirect fragment or not a
                        // scroll-menu child. A scroll-menu child that is not a redirect fragment
                        // goes to the activity level instead.
                        val parentFragmentManager = if ((fragment is YLRedirectFragment || !isChild) && parent is YLRootFragment) {
                            parent.childFragmentManager
                        } else {
                            null
                        }

                        if (parentFragmentManager != null) {
                            // Flushing pending transactions first makes the replace act on the
                            // container's current fragment rather than on one still queued.
                            parentFragmentManager.executePendingTransactions()
                            transaction = parentFragmentManager.beginTransaction().replace(R.id.content_fragment, rootFragment)
                        }
                    }

                    // Fallback when no nested placement applies: replace the activity-wide content
                    // container.
                    if (transaction == null) {
                        val activityFragmentManager = activity.supportFragmentManager
                        activityFragmentManager.executePendingTransactions()


                        transaction = activity.supportFragmentManager.beginTransaction().replace(R.id.content, rootFragment)
                    }

                    transaction.setTransition(FragmentTransaction.TRANSIT_NONE)
                    // When isSkipBackstack is set, no back-stack entry is added, so Back does not
                    // return to the replaced fragment.
                    if (!config.isSkipBackstack) {
                        transaction.addToBackStack(null)
                    }

                    transaction.commit()
                }
                return

            } else {
                // The activity is not resumed yet, so the bundle is captured for the later retry.
                val bundle = by
                // RESUMEDになるまで待ってから切り替える
                activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onCreate(owner: LifecycleOwner) {
                    }

                    override fun onDestroy(owner: LifecycleOwner) {
                    }

                    override fun onPause(owner: LifecycleOwner) {
                    }

                    override fun onResume(owner: LifecycleOwner) {
                        // Removing the observer before retrying makes it fire only once; the retry
                        // checks the lifecycle state again.
                        activity.lifecycle.removeObserver(this)
                        switchFragment(activity, bundle, config)
                    }

                    override fun onStart(owner: LifecycleOwner) {
                    }

                    override fun onStop(owner: LifecycleOwner) {
                    }
                })
            }
        }


        /**
         * Candidates for the name-based lookup at the end of getFragmentClassWithArgument. A class
         * missing from this list can only be reached through one of that method's explicit
         * branches.
         */
        private val fragmentClasses = mutableListOf(
            YLBioFragment::class,
            YLBookDetailFragment::class,
            YLBookFragment::class,
            YLContactDetailFragment::class,
            YLCouponDetailFragment::class,
            YLCouponFragment::class,
            YLHomeFragment::class,
            YLLegalDetailFragment::class,
            YLLegalFragment::class,
            YLMypageFragment::class,
            YLNotificationFragment::class,
            YLPDFFragment::class,
            YLPhotoAssetFragment::class,
            YLPhotoDetailFragment::class,
            YLPhotoFragment::class,
            YLPrDetailFragment::class,
            YLProductDetailFragment::class,
            YLProductDetailVerticalFragment::class,
            YLProductFragment::class,
            YLShopFragment::class,
            YLVideoFragment::class,
            YLScrollMenuFragment::class,
            YLWeldetorFragment::class,
            YLScrollWeldetorFragment::class,
            YLFavoriteFragment::class,
            YLRedirectFragment::class
        )

        /**
         * Prefix list for deep-link and browser URLs; null means no filtering at all. It is set by
         * setDeepLinkAllowUrlList and shared by every caller.
         */
        private var deepLinkAllowList: List<String>? = null

        // 許可リストにURLが存在するかどうか
        // 許可リストが存在しない場合はtrueを返す
        private fun isUrlAllowed(url: String): Boolean {
            // With no list, every URL passes. A list that is set but empty lets nothing pass.
            val allowUrls = deepLinkAllowList ?: return true

            // Plain, case-sensitive string prefix match; the first hit returns true.
            allowUrls.forEach{
                if(url.startsWith(it)) return true
            }
            return false
        }

        /**
         * Checks only links whose path starts with /tab/custom/, and only their url query
         * parameter. Other paths, or that path without a url parameter, are allowed.
         */
        private fun isUriAllowed(uri: Uri): Boolean {
            // pathが "/tab/custom/" で始まる時だけ、urlを許可リストと照合する
            val action = uri.path
            val url = uri.getQueryParameter("url")
            return when(action?.startsWith("/tab/custom/")) {
                true -> if(url!=null) isUrlAllowed(url) else true
                else -> true
            }
        }

        /**
         * For example, "YLphoto_DetailFragment" and "YLPhotoDetailFragment" both become
         * "ylphotodetailfragment", so comparisons ignore case, slashes and underscores.
         */
        private fun normalizeName(name: String): String {
            return name.replace("/", "").replace("_", "").lowercase(Locale.ROOT)
        }

        /**
         * Opens directions to dst in an explicitly named maps activity; lng, when given, becomes
         * the saddr origin. If that activity is not installed, nothing happens.
         */
        @JvmStatic
        @JvmOverloads
        fun redirectToRoute(context: Context, lng: LatLng? = null, dst: LatLng) {

            val latStr = "d"
            val saddr = if (lng == null) "" else "&saddr=${lng.latitude},${lng.longitude}"
            // For example, dst 35.0,139.0 with no lng gives the query dirflg=d&daddr=35.0,139.0.
            // With lng 34.0,135.0 it becomes dirflg=d&saddr=34.0,135.0&daddr=35.0,139.0.
            val maddr = "$saddr&daddr=${dst.latitude},${dst.longitude}"
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
            intent.data = Uri.parse("http://maps.google.com/maps?dirflg=$latStr$maddr")
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }
        }

        /**
         * action取得
         */
        @JvmStatic
        fun getAction(context: Context?, url: String?): Action {
            // Maps an action URL to an Action. Without a context nothing can be parsed, so NONE is
            // returned.
            if (context == null) {
                return Action.NONE
            }
            // フリーレイアウトタブのアクション判定作成
            val modifiedUrl = YLStringUtil.fixInnterPathToGlobalPath(context, url)
            val ylUri = YLUri(context, modifiedUrl)
            // A URL for which YLUri has no httpUrl gives an empty segment list, which ends as NONE
            // in either branch below.
            val paths = ylUri.httpUrl?.pathSegments ?:
            listOf() // URL　ex.)/api/magazine/entries/{id}/action/use
            // For non-action URLs, only segment 1 being launch and segment 2 being app is
            // recognized, giving LAUNCH; anything else is NONE.
            return if (!ylUri.isAction()) {
                val type = paths.getOrNull(1)?: ""
                val action = paths.getOrNull(2) ?: ""

                when {
                    type == "launch" && action == "app" -> Action.LAUNCH
                    else -> Action.NONE
                }

            } else {
                // The point-card logout needs segments 2 to 4 to read rakuten, pointcard and
                // logout, and it takes priority over the type switch below.
                val rakuten = if (paths.size > 4 && paths[2] == "rakuten" && paths[3] == "pointcard" && paths[4] == "logout") {
                    Action.RAKUTEN_POINT_CARD_LOGOUT
                } else {
                    Action.NONE
                }

                // With three or more segments, segment 2 picks the action and segment 3 refines
                // registration. For example, registration followed by ok gives REGISTRATION_OK, an
                // unknown type gives NOT_IMPLEMENTED, and two or fewer segments give NONE.
                if (paths.size > 2 && rakuten == Action.NONE) {
                    val type = paths[2]
                    val action = if (paths.size > 3) paths[3] else ""

                    when (type) {
                        "registration" ->
                            if (action == "ok") Action.REGISTRATION_OK
                            else if (action == "fail") Action.REGISTRATION_FAIL
                            else Action.NOT_IMPLEMENTED
                        "callback" -> Action.CALLBACK
                        "use" -> Action.USE
                        "copy" -> Action.COPY
                        "close" -> Action.CLOSE
                        "favorite" -> Action.FAVORITE
                        "restart" -> Action.RESTART
                        "browser" -> Action.BROWSER
                        "shop" -> Action.SHOP
                        "logout" -> Action.AUTH_LOGOUT
                        "open_browser" -> Action.OPEN_BROWSER
                        "full_screen" -> Action.FULL_SCREEN
                        "member_logout" -> Action.MEMBER_LOGOUT
                        "bottom_sheet" -> Action.BOTTOM_SHEET

                        else -> Action.NOT_IMPLEMENTED
                    }
                } else {
                    rakuten
                }
            }
        }

        /**
         * Resolves a link to the fragment class that should render it, plus its starting
         * arguments, which are empty for most links while form2 and atom carry ids. Returns null
         * when nothing matches or parsing throws; exceptions are logged rather than rethrown.
         */
        @JvmStatic
        fun getFragmentClassWithArgument(context: Context, linkUrl: String): Pair<Class<out Fragment>, Bundle?>? {
            try {
                val linkUri = Uri.parse(linkUrl)
                val tempLinkPath = linkUri.path ?: return null

                val protocol = linkUri.scheme
                // App-scheme and native links get "/api" prefixed, so they split the same way as
                // web API paths.
                val linkPath = if (protocol != null && (protocol == context.getString(R.string.app_scheme) || protocol == "native")) {
                    "/api" + tempLinkPath
                } else {
                    tempLinkPath
                }

                // For example, "/api/tab/coupon" splits to ["", "api", "tab", "coupon"], giving
                // type tab and action coupon. Two or fewer pieces mean there is no type, and null
                // is returned.
                val paths = linkPath.split("/")

                if (paths.size <= 2) return null

                val type = paths[2]
                val action = if (paths.size > 3) paths[3] else ""


                // Asset paths, and photo links with a # fragment, go to the photo asset view
                // before any other rule is tried.
                if (paths[1] == "asset" || (action == "photo" && linkUri.fragment != null)) {
                    return Pair(YLPhotoAssetFragment::class.java, Bundle())

                } else if (action == "custom") {
                    // The first matching context type wins, and YLPointCardFullScreenActivity is
                    // tested before FullScreenFragmentActivity.
                    val redirectTarget = when (context) {
                        is YLPointCardFullScreenActivity -> YLPointCardLoginFragment::class.java
                        is FullScreenFragmentActivity -> {
                            TabWebViewFragment::class.java
                        }

                        else ->  {
                            YLCustomDetailFragment::class.java
                        }
                    }
                    return Pair(redirectTarget, Bundle())
                } else if (action == "pr" && linkUri.query != null) {
                    return Pair(YLPrDetailFragment::class.java, Bundle())
                } else if (action == "home") {
                    return Pair(YLHomeFragment::class.java, Bundle())
                } else if (action == "shop") {
                    return Pair(YLShopFragment::class.java, Bundle())
                } else if (paths.size >= 7 && paths[4] == "valvilia") {
                    // valvilia is recognized at segment 4, with segment 6 choosing the list
                    // (products) or the detail (product); any other segment 6 ends in null.
                    if ("products" == paths[6]) {
                        return Pair(YLValviLiaListFragment::class.java, Bundle())
                    } else if ("product" == paths[6]) {
                        return Pair(YLValviLiaDetailFragment::class.java, Bundle())
                    }
                } else if (action == "form2") {
                    val id = linkUri.lastPathSegment ?: return null
                    val fragment = Form2Fragment.newInstance(id)
                    // The class is taken from the instance that newInstance built, and that
                    // instance's arguments, which hold the id, are returned so the caller can
                    // recreate the fragment with them.
                    return Pair(fragment::class.java, fragment.arguments)
                } else if (action == "pointcard2") {

                    return Pair(YLPointCardFragment::class.java, Bundle())
                } else if (action == "atom") {
                    val id = linkUri.lastPathSegment ?: return null
                    // The last path segment becomes ARGS_TAB_BAR_ID for AtomFragment.
                    return Pair(AtomFragment::class.java, bundleOf("ARGS_TAB_BAR_ID" to id))
                } else {
                    // Fallback: the class name is built from the action, ending in DetailFragment
                    // when an id query is present or the type is content, and in Fragment
                    // otherwise.
                    var name = "YL$action"

                    // For example, "/api/tab/coupon?id=5" gives "YLcouponDetailFragment", which
                    // the loop below matches to YLCouponDetailFragment; without the id it gives
                    // "YLcouponFragment".
                    if (linkUri.getQueryParameter("id") != null || type == "content") {
                        name += "DetailFragment"
                    } else {
                        name += "Fragment"
                    }

                    // The bio detail name has no class of its own and maps to YLBioFragment.
                    if (name.lowercase() == "ylbiodetailfragment") {
                        return Pair(YLBioFragment::class.java, Bundle())
                    }

                    if (name.lowercase() == "ylstampcardfragment") {
                        val verNum = context.resources.getInteger(R.integer.api_version)
                        // When the api_version integer resource is above 20170900, stampcard
                        // renders with YLScrollWeldetorFragment. At or below that value, no listed
                        // class has the stampcard name, so null is returned.
                        if (verNum > 20170900) {
                            return Pair(YLScrollWeldetorFragment::class.java, Bundle())
                        }
                    }

                    for (cls in fragmentClasses) {
                        // Names are compared after normalizeName, so case, slashes and underscores
                        // are ignored, and the first listed match wins.
                        if (normalizeName(name) == normalizeName(cls.simpleName ?: "")) {
                            return Pair(cls.java, Bundle())
                        }
                    }
                }
            } catch (e: Exception) {
                e.message
                // Failures are logged with the link and reported, and then null is returned just
                // as for a miss.
                YLCrashlytics.log("[getFragmentClass] linkUrl=$linkUrl")
                YLCrashlytics.sendException(context, e)
            }

            return null
        }

        /**
         * DeepLinkから起動された場合はホワイトリストにないURLは開かない（URLを変更しても開けない）
         */
        fun redirectFromDeepLink(context: Context, url: String): YLRouterRedirectResult {
            // An empty url skips the allow-list check. Otherwise a disallowed /tab/custom/ url
            // stops here with an Error before any navigation happens.
            if (url.isNotEmpty()) {
                val uri = Uri.parse(url) // urlからhostやqueryを取得
                if (!isUriAllowed(uri)) {
                    return YLRouterRedirectResult.Error(MessageString(R.string.exception_disallow_deep_link))
                }
            }

            // 許可されている場合は処理続行
            return redirectToFakeEntry(context, url)
        }

        /**
         * Registers the barcode and AR result launchers for this activity. It must run before the
         * activity reaches STARTED, after which registerForActivityResult is not allowed, so it is
         * typically called from onCreate.
         */
        fun registerActivityResultLaunchers(activity: ComponentActivity) {
            // Throws IllegalStateException once the activity is STARTED or later.
            if( (activity.lifecycle.currentState).isAtLeast(Lifecycle.State.STARTED)) {
                throw IllegalStateException("onCreate以前のタイミングで呼び出してください")
            } else {
                // barcode
                barcodeLaunchers[activity] =
                        activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult(), BarcodeResultCallback(activity))

                // ar
                arLaunchers[activity] = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult(), RedirectResultCallback(activity))
            }
        }

        /**
         * Restarts from the splash screen with the stored activation code and sku, and CLEAR_TOP
         * closes any activities above an existing splash in the task. The caller is finished when
         * it is an Activity.
         */
        fun resetApp(context: Context) {
            val intent = Intent(context, YLSplashActivity::class.java)
            intent.putExtra("code", YLActivationCodeManager.getInstance(context).getActivationCode())
            intent.putExtra("sku", YLDefaultManager.getInstance(context).sku)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
            (context as? Activity)?.finish()
            return
        }

        /**
         * Same restart without code or sku extras; the RESTART action uses it.
         */
        fun restartApp(context: Context) {
            val intent = Intent(context, YLSplashActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
            (context as? Activity)?.finish()
        }
        /**
         * Keyed weakly by activity, so an entry disappears once its activity is collected, while
         * the launcher values are held strongly until then. Filled by
         * registerActivityResultLaunchers and read in the codereader branch.
         */
        private val barcodeLaunchers: WeakHashMap<ComponentActivity /* リクエスト元 */, ActivityResultLauncher<Intent>> = WeakHashMap()
        /**
         * Same lifetime rule for the AR launchers used by the ar and arsnap branch.
         */
        private val arLaunchers: WeakHashMap<ComponentActivity /* リクエスト元 */, ActivityResultLauncher<Intent>> = WeakHashMap()
        /**
         * Favorite and billing coroutines launch here, so they are not cancelled when the calling
         * screen is destroyed.
         */
        private val externalScope: CoroutineScope = GlobalScope


        /**
         * Installs the list only when enabled is "1"; any other value clears it, which turns
         * filtering off.
         */
        fun setDeepLinkAllowUrlList(deepLinkAllowUrlList: YLTabbarJSON.Feed.Setting.DeepLinkAllowList) {
            if(deepLinkAllowUrlList.enabled=="1") {
                deepLinkAllowList = deepLinkAllowUrlList.list
            } else {
                deepLinkAllowList = null
            }
        }
    }
}
