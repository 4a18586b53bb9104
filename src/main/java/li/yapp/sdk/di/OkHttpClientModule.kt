/*
 * Builds the app's OkHttpClient along with the interceptors and cookie jar it uses. Application
 * interceptors run in the order they are added, so AssetCacheInterceptor wraps
 * ResponseCacheInterceptor. A GET first goes through the cache-then-network retries, and if those
 * still fail, a copy bundled in the APK assets is served. The network interceptors,
 * UserAgentInterceptor and then StethoInterceptor, run only when a request really goes out, so
 * cache hits and asset copies never pass through them, and Stetho sees the headers already added.
 * Cookies are read from and written to the WebView CookieManager, so both share one store.
 */
package li.yapp.sdk.di

import android.content.Context
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.webkit.CookieManager
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import androidx.preference.PreferenceManager
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.core.util.YLAppcapsuleUtil
import li.yapp.sdk.core.util.YLStringUtil
import li.yapp.sdk.core.util.YLUri
import li.yapp.sdk.model.YLAdIDManager
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

class OkHttpClientModule {
    companion object {
        val TAG = "OkHttpClientModule"
    }

    /**
     * Identifier of the last disk cache set up by provideOkHttpClient; compared there with the
     * current identifier before a cache is attached.
     */
    private var applicationIdentifier: String? = null

    /**
     * Adds device, locale and version headers to each request that reaches the network. Every
     * value is read again for each request from YLDefaultManager, YLAPIUtil, Settings and
     * ylAdIDManager, so changes take effect without rebuilding the client.
     */
    @Instrumented
    open class UserAgentInterceptor(
        private val context: Context,
        private val ylAdIDManager: YLAdIDManager
        ) : Interceptor {

        companion object {
            /**
             * Builds a BCP 47 style tag by hand: deprecated codes are renamed, an invalid language
             * becomes "und", and an invalid region or variant is left out. For example,
             * Locale("iw", "IL") gives "he-IL", and Locale("no", "NO", "NY") gives "nn-NO" because
             * the two-letter variant "NY" fails the variant pattern.
             */
            private fun Locale.localeToBcp47Language(): String {
                var language = language
                var region = country
                val variant = variant

                // Map deprecated language codes to the new ones.
                if (language == "no" && region == "NO" && variant == "NY") {
                    language = "nn"
                    region = "NO"
                }

                var regionValid: Boolean
                // The language must be 2 to 8 letters; an empty value or any other form falls back
                // to "und".
                if (language.isEmpty() || !Pattern.compile("\\p{Alpha}{2,8}").matcher(language)
                        .matches()
                ) {
                    language = "und"
                } else if (language == "iw") {
                    language = "he"  // correct deprecated "Hebrew"
                } else if (language == "in") {
                    language = "id"  // correct deprecated "Indonesian"
                } else if (language == "ji") {
                    language = "yi"  // correct deprecated "Yiddish"
                }

                // The region is kept only as two letters or three digits, such as "JP" or "419";
                // anything else is dropped from the tag.
                regionValid = Pattern.compile("\\p{Alpha}{2}|\\p{Digit}{3}").matcher(region)
                    .matches()
                if (!regionValid) {
                    region = ""
                }
                // A variant of 5 to 8 alphanumerics, or a digit followed by 3 alphanumerics, is
                // appended; any other variant is omitted.
                var variantValid = Pattern.compile("\\p{Alnum}{5,8}|\\p{Digit}\\p{Alnum}{3}")
                    .matcher(variant).matches()
                var variantTag = ""
                if (variantValid) {
                    variantTag = variant
                }

                val bcp47Code = StringBuilder(language)
                if (region.isNotEmpty()) {
                    bcp47Code.append('-').append(region)
                }
                if (variantTag.isNotEmpty()) {
                    bcp47Code.append('-').append(variantTag)
                }
                return bcp47Code.toString()
            }
        }

        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val udid = udid()
            val appDeviceId = applicationDeviceId()
            val userAgent = userAgent()
            val oldUdid = oldUdid()
            val advertisingId = advertisingId()
            // ANDROID_ID may come back null, in which case the header is sent with an empty value.
            val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
            Log.d(TAG, request.url.toString())
            val builder = request.newBuilder()
            // Removing before adding leaves exactly one User-Agent, replacing any value set
            // earlier on the request.
            builder.removeHeader("User-Agent")
            builder.addHeader("User-Agent", userAgent)
            builder.addHeader("X-UDID", udid)
            builder.addHeader("X-ANDROIDID", androidId)
            builder.addHeader("Accept-Language", Locale.getDefault().localeToBcp47Language())
            builder.addHeader("X-PLATFORM-TYPE", "Google")
            // X-ADID is omitted when the value is empty or the URL contains "api/app".
            if (!TextUtils.isEmpty(appDeviceId) && !request.url.toString().contains("api/app")) {
                builder.addHeader("X-ADID", appDeviceId)
            }
            // X-UDID-OLD and X-IDFA are sent only when their values are non-empty.
            if (!oldUdid.isNullOrEmpty()) {
                builder.addHeader("X-UDID-OLD", oldUdid)
            }
            if (advertisingId.isNotEmpty()) {
                builder.addHeader("X-IDFA", advertisingId)
            }
            builder.addHeader("X-API-VERSION", context.getString(R.string.api_level))
            builder.addHeader("X-UDID-VERSION", "3")


            YLAppcapsuleUtil.addAppcapsuleIdToHeader(builder, context)

            return chain.proceed(OkHttp3Instrumentation.build(builder))
        }

        fun oldUdid(): String? {
            return YLDefaultManager.getInstance(context).oldUDID
        }

        fun udid(): String {
            return YLDefaultManager.getInstance(context).udid
        }

        fun userAgent(): String {
            return YLAPIUtil.getUserAgent(context)
        }

        /**
         * Reads the ADID stored for YLDefaultManager's current sku; the return inside also exits
         * the function with that value.
         */
        fun applicationDeviceId(): String {
            YLDefaultManager.getInstance(context).also {
                return it.getADID(it.sku)
            }
        }

        /**
         * Open so a subclass can supply another value; by default it delegates to
         * ylAdIDManager.getAndRefreshIfNone.
         */
        open fun advertisingId(): String {
            return ylAdIDManager.getAndRefreshIfNone(context)
        }
    }

    /**
     * For GET requests, makes up to three calls and returns the first successful response; other
     * methods pass straight through. When YLUri reports isYappliAsset, a forced network call comes
     * first. Next, the request is sent with its own Cache-Control, or with max-age=0 if it has
     * none. Last comes another forced network call. If all of these fail, an empty response is
     * built with the cache call's status code, or 500.
     */
    @Instrumented
    class ResponseCacheInterceptor(private val context: Context) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            Log.d(TAG, "ResponseCacheInterceptor")
            val request = chain.request()
            var cacheControl = request.cacheControl
            if (request.method != "GET") return chain.proceed(request)

            // デフォルトでは (リクエストヘッダにキャッシュ指定がないような場合) 常に通信を行い
            // 失敗したらキャッシュを返すようなぽくまが動きをする
            val url = request.url.toString()
            val ylUrl = YLUri(this.context, url)
            Log.d(TAG, ylUrl.toString())
            if (ylUrl.isYappliAsset) {
                Log.d(TAG, "force call")
                // Failed responses are closed before the chain is called again for the same
                // request.
                chain.proceed(OkHttp3Instrumentation.build(request.newBuilder().cacheControl(CacheControl.FORCE_NETWORK))).apply {
                    if (isSuccessful) {
                        Log.d(TAG, "force response")
                        return this
                    } else {
                        close()
                    }
                }
            }
            var status = 0
            try {
                Log.d(TAG, "cache call")
                // An empty header string means the request set no cache directives. max-age=0 then
                // makes any cached entry count as stale, so it is revalidated with the server.
                if (cacheControl.toString().length == 0) {
                    cacheControl = CacheControl.Builder().maxAge(0, TimeUnit.SECONDS).build()
                }
                chain.proceed(OkHttp3Instrumentation.build(request.newBuilder().cacheControl(cacheControl))).apply {
                    if (isSuccessful) {
                        Log.d(TAG, "response")
                        return this
                    } else {
                        // Only this call records a status. An IOException here leaves status at 0
                        // and falls through to the forced call.
                        status = code
                        close()
                    }
                }
            } catch (e: IOException) {
            }

            // 2回目(キャッシュ)アクセスが失敗したら完全に強制ネットワークアクセスをかける
            Log.d(TAG, "forced call")
            // This call is not inside a try, so an IOException from it propagates to the caller,
            // where AssetCacheInterceptor catches it.
            chain.proceed(
                OkHttp3Instrumentation.build(request.newBuilder().cacheControl(CacheControl.FORCE_NETWORK))
            ).apply {
                if (isSuccessful) {
                    Log.d(TAG, "forced response")
                    return this
                } else {
                    close()
                }
            }
            Log.d(TAG, "too fail after 3rd try")

            val contentType: MediaType? = "application/*".toMediaTypeOrNull()
            val emptyBody = "".toResponseBody(contentType)

            // For example, a 404 on the cache call followed by a failed forced call gives a 404
            // with an empty body; if no code was recorded, 500 is used.
            val res = Response.Builder()
                .code(if (status == 0) 500 else status)
                .message("ERROR")
                .protocol(Protocol.HTTP_1_1)
                .request(request)
                .body(emptyBody)
                .build()

            return res
        }
    }

    /**
     * Outermost interceptor. For a GET, it first tries the rest of the chain; if that throws or
     * fails, it serves the asset under request_cache named by the MD5 hex of the URL. In preview
     * builds with the debug preference set, the network is skipped and only assets are used.
     */
    @Instrumented
    class AssetCacheInterceptor(private val context: Context) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            Log.d(TAG, "AssetCacheInterceptor")
            val request = chain.request()
            // * Response にはネットワークアクセス -> エラー -> アセット使用の意味が込められる
            // バリエーションがありすぎるので現状は GET 全面サポート
            if (request.method != "GET") return chain.proceed(request)

            var status = 0
            if (!skipRealRequest(context)) {
                try {
                    Log.d(TAG, "network call")
                    // A non-successful response is not returned; its code is kept for the error
                    // response built at the end if no asset is found.
                    chain.proceed(request).apply {
                        if (isSuccessful) {
                            Log.d(TAG, "network response: $request")
                            return this
                        } else {
                            status = code
                        }
                    }
                } catch (e: IOException) {
                } catch (e: NullPointerException) {
                }
            }

            Log.d(TAG, "request cache call")
            var url = request.url.toString()
            val makeHex = makeHex(url)
            val contents = context.assets
            var input: InputStream? = null

            try {
                Log.d(TAG, "preload-asset: ${File("request_cache", makeHex).path}")
                input = contents.open(File("request_cache", makeHex).path)

            } catch (e: IOException) {

                // アセットでhttps\httpを守る
                if (url.startsWith("https://")) {
                    url = url.replaceFirst("https", "http")
                } else if (url.startsWith("http://")) {
                    url = url.replaceFirst("http", "https")
                }

                val hex2 = File("request_cache", makeHex(url))
                try {
                    Log.d(TAG, "secondary request assets.pass: " + hex2.path)
                    input = contents.open(hex2.path)
                } catch (e1: IOException) {

                }

            }

            if (input != null) {
                Log.d(TAG, "it exists.")

                try {
                    val content = readbyte(input)

                    val contentType: MediaType? = "application/*".toMediaTypeOrNull()
                    val responseBody = content.toResponseBody(contentType)

                    val res = Response.Builder()
                        .body(responseBody)
                        .code(200)
                        .message("OK")
                        .protocol(Protocol.HTTP_1_1)
                        .request(request)
                        .build()
                    return res
                } catch (e: IOException) {
                    Log.d(TAG, "preload-asset: " + e.message)
                }

            }

            Log.d(TAG, "many urls try then asset return 500")
            val contentType: MediaType? = "application/*".toMediaTypeOrNull()
            val emptyBody = "".toResponseBody(contentType)

            // Reached when no asset exists or reading it failed. Returns the recorded network
            // status, or 500 when the network was skipped or threw.
            val res = Response.Builder()
                .code(if (status == 0) 500 else status)
                .message("ERROR")
                .protocol(Protocol.HTTP_1_1)
                .request(request)
                .body(emptyBody)
                .build()

            return res
        }

        /**
         * True only when BaseApplication.isPreview is true and the debug_use_request_cache_only
         * preference is set; otherwise the network is tried first.
         */
        private fun skipRealRequest(context: Context): Boolean {
            val default = PreferenceManager.getDefaultSharedPreferences(context)
            val isUseCacheOnly = default.getBoolean("debug_use_request_cache_only", false)
            val isPreview = BaseApplication.isPreview(context)
            return isPreview && isUseCacheOnly
        }

        fun makeHex(str: String) = YLStringUtil.md5Hex(str)

        @Throws(IOException::class)
        private fun readbyte(inputStream: InputStream): ByteArray {
            val baos = ByteArrayOutputStream()
            val buffer = ByteArray(1024)

            // Reads 1024-byte chunks until read returns -1, so the whole asset is held in memory.
            while (true) {
                val readSize = inputStream.read(buffer)
                if (readSize < 0) break
                baos.write(buffer, 0, readSize)
            }
            return baos.toByteArray()
        }
    }

    /**
     * Bridges OkHttp's CookieJar to the WebView CookieManager singleton, so cookies set by either
     * side are visible to the other.
     */
    inner class WebviewCookieHandler : CookieJar {

        private val cookieManager = CookieManager.getInstance()

        override fun loadForRequest(url: HttpUrl): List<Cookie> {
            // getCookie returns every cookie for the URL as one "a=1; b=2" string. It is split on
            // ";" and each part is parsed against the URL, dropping any that Cookie.parse rejects.
            // A null or empty string yields no cookies.
            return cookieManager.getCookie(url.toString())?.takeIf { it.isNotEmpty() }?.split(";")
                ?.mapNotNull { Cookie.parse(url, it) } ?: emptyList()
        }

        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
            cookies.forEach {
                // Each cookie is stored in its Set-Cookie form, so attributes such as path and
                // expiry go along with it.
                cookieManager.setCookie(url.toString(), it.toString())
            }

            // flush writes the cookies to persistent storage right away.
            cookieManager.flush()
        }
    }

    /**
     * Each call creates a new client with its own interceptor instances; applicationIdentifier is
     * the only state shared between calls.
     */
    fun provideOkHttpClient(
        context: Context,
        ylAdIDManager: YLAdIDManager
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()

        // キャッシュ設定
        val identifier = YLAPIUtil.getApplicationUniqueIdentifier(context)
        if (!identifier.equals(applicationIdentifier)) {
            applicationIdentifier = identifier
            var cacheDir: File? = context.cacheDir
            // The cache lives at cacheDir/request_cache/<identifier>. An empty identifier or a
            // null cacheDir leaves the client without a disk cache.
            cacheDir = cacheDir
                ?.let { if (identifier.isNotEmpty()) File(it, "request_cache") else null }
                ?.let { File(it, identifier) }
            cacheDir
                ?.also {
                    // OkHttp's Cache needs a size limit: 10 MiB for the app's responses.
                    builder.cache(Cache(it, 10L * 1024 * 1024))
                }
        }

        // Cookie を WebView と共有
        builder.cookieJar(WebviewCookieHandler())

        // Headerの追加
        val userAgentInterceptor = UserAgentInterceptor(
            context,
            ylAdIDManager
        )
        // Network interceptors run after OkHttp's cache, so these headers are added only to
        // requests that actually go to the server.
        builder.networkInterceptors().add(userAgentInterceptor)
        builder.networkInterceptors().add(StethoInterceptor())

        val assetCacheInterceptor = AssetCacheInterceptor(context)
        // AssetCacheInterceptor is added first, so it is outermost and its asset fallback sees the
        // result of ResponseCacheInterceptor's retries.
        builder.interceptors().add(assetCacheInterceptor)
        val responseCacheInterceptor = ResponseCacheInterceptor(context)
        builder.interceptors().add(responseCacheInterceptor)

        // Connects and writes time out after 3 seconds and reads after 30, so an unreachable
        // server soon falls through to the retry and asset fallbacks.
        builder.connectTimeout(3, TimeUnit.SECONDS)
        builder.writeTimeout(3, TimeUnit.SECONDS)
        builder.readTimeout(30, TimeUnit.SECONDS)
        return builder.build()
    }
}
