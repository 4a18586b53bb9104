/*
 * Works out which API server the app talks to, and builds URLs and user agents from it. endpoint()
 * resolves in order: a stored debug host that YLUri accepts as isYappli; otherwise, in debug
 * builds, the getEndpoints entry at the stored index; otherwise the resource default. The last two
 * results stay in currentEndpoint until setEndpointIndex or setHostToSharedPreferences clears it.
 * getAbsoluteUrl, getYappliAnalyticsUrl and getUserAgent all build on that result, and
 * getEndpoints keeps its list in endpointCache, which setEndpointIndex also empties.
 */
package li.yapp.sdk.core.util

import android.content.Context
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.widget.Toast
import androidx.preference.PreferenceManager
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.config.YLActivationCodeManager
import li.yapp.sdk.model.api.YLRetrofitModule
import okhttp3.HttpUrl

/**
 * API Host,Scheme,PortなどAPI共通で使用する情報取得ユーティリティ.
 */
object YLAPIUtil {

    /**
     * Target server; displayName is "- Default -" for the resource endpoint and the source URL for
     * endpoints built by url().
     */
    data class Endpoint(
        val displayName: String,
        val scheme: String,
        val host: String,
        val port: Int
    ) {

        companion object {

            /**
             * リソースからデフォルトのエンドポイントの設定を取得.
             */
            fun default(context: Context): Endpoint {
                val resources = context.resources
                val scheme = resources.getString(R.string.api_scheme)
                val host = resources.getString(R.string.api_host)
                val port = resources.getInteger(R.integer.api_port)
                return Endpoint("- Default -", scheme, host, port)
            }

            /**
             * URLからエンドポイント設定を作成.
             */
            fun url(urlString: String): Endpoint {
                val uri = Uri.parse(urlString)
                val scheme = uri.scheme ?: ""
                val host = uri.host ?: ""
                val port = if (uri.port == -1) (if (uri.scheme == "https") 443 else 80) else uri.port
                return Endpoint(urlString, scheme, host, port)
            }
        }
    }

    /**
     * レビュー環境の番号範囲リスト.
     */
    private val portRanges = listOf<IntRange>(1..70, 100..105, 199..202, 301..301)

    /**
     * エンドポイントキャッシュ.
     */
    private val endpointCache = ArrayList<Endpoint>()

    /**
     * 現在のエンドポイント.
     */
    private var currentEndpoint : Endpoint? = null


    @JvmStatic
    fun endpoint(context: Context) : Endpoint {

        if( currentEndpoint == null ){

            val debugHost =  PreferenceManager.getDefaultSharedPreferences(context).getString(
                "DEBUG_API_HOST",
                ""
            ) ?: ""

            if( !TextUtils.isEmpty(debugHost) ){
                val yloUri: YLUri = YLUri(context, debugHost)
                // An accepted debug host is returned without being stored in currentEndpoint, so
                // the preference is read again on every call.
                if( yloUri.isYappli )
                    return Endpoint.url(debugHost)
                else {
                    // A rejected host only shows the error toast, and resolution then falls
                    // through to the index or default endpoint.
                    Toast.makeText(
                        context,
                        R.string.app_launch_error_message,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            currentEndpoint = if (YLDebugUtil.isDebug(context)) {
                //debugの場合の処理
                val endpoints = getEndpoints(context)
                val endpointIndex = getEndpointIndex(context)
                // An index at or past the list size, for example 90 against the 84 entries, falls
                // back to entry 0, the resource default.
                if (endpointIndex >= endpoints.size) endpoints[0] else endpoints[endpointIndex]
            } else {
                //本番の処理
                Endpoint.default(context)
            }

        }

        return currentEndpoint!!

    }

    /**
     * 相対Urlを絶対Urlに変換.
     * @param context コンテキスト.
     * @param relativeUrl URL.
     * @return 絶対URL.
     */
    @JvmStatic
    fun getAbsoluteUrl(context: Context, relativeUrl: String): String {
        // Anything starting with "http", https included, is treated as already absolute and
        // returned untouched.
        if (relativeUrl.startsWith("http")) {
            return relativeUrl
        }

        val endpoint = endpoint(context)
        val builder = HttpUrl.Builder().scheme(endpoint.scheme).host(endpoint.host).port(endpoint.port)
        // Encoded segments are appended as given, so slashes in the path part of relativeUrl
        // create separate path segments. The query and fragment are set separately.
        val withoutFragment = relativeUrl.substringBefore('#')
        // Example: "api/tab/custom?id=1#top" becomes the path segments api, tab and custom, the
        // query id=1 and the fragment top, on the endpoint's scheme, host and port.
        builder.addEncodedPathSegments(withoutFragment.substringBefore('?'))
        if (withoutFragment.contains('?')) builder.encodedQuery(withoutFragment.substringAfter('?'))
        if (relativeUrl.contains('#')) builder.encodedFragment(relativeUrl.substringAfter('#'))

        return builder.build().toString()
    }

    /**
     * APIにて特定アプリであることを示す必要があるユーザーエージェントをアプリ情報を元に構築.
     * @param context コンテキスト.
     * @return APIにて特定アプリであることを示す必要があるユーザーエージェント.
     */
    @JvmStatic
    fun getApplicationUniqueIdentifier(context: Context): String {
        val apiVersion = context.resources.getInteger(R.integer.api_version)
        val uaName = context.getString(R.string.ua_app_name)
        // Produces "<ua_app_name>/<activationCode>.<api_version>", which getUserAgent extends with
        // device details.
        return uaName + "/" + YLActivationCodeManager.getInstance(context).activationCode + "." + apiVersion
    }

    /**
     * デバッグ用エンドポイント設定のインデックスを取得.
     * @param context コンテキスト.
     * @return デバッグ用エンドポイント設定のインデックス.
     */
    @JvmStatic
    fun getEndpointIndex(context: Context): Int {
        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        return pref.getInt("DEBUG_ENDPOINT_INDEX", 0)
    }

    /**
     * エンドポイントリストを取得.
     * @param context コンテキスト.
     * @return エンドポイントリスト.
     */
    @JvmStatic
    fun getEndpoints(context: Context): List<Endpoint> {
        // The list is built once and then reused. Its order is default, staging, 81 review hosts
        // from the four ranges (70 + 6 + 4 + 1), then dev3, for 84 entries, and stored indices
        // refer to this order.
        if (endpointCache.isEmpty()) {
            val list = ArrayList<Endpoint>()
            list.add(Endpoint.default(context))
            list.add(Endpoint.url("https://stg.service.example/"))

            val prodList = ArrayList<Endpoint>()
            for (range in portRanges) {
                val rangeList = ArrayList<Endpoint>()
                for (i in range) {
                    rangeList.add(Endpoint.url("https://review" + i + ".service.example/"))
                }
                prodList.addAll(rangeList)
            }

            list.addAll(prodList)
            list.add(Endpoint.url("https://dev3.service.example/"))

            endpointCache.addAll(list)
        }
        return endpointCache
    }

    /**
     * APIにて使用するユーザーエージェントを構築.
     * @param context コンテキスト.
     * @return APIにて使用するユーザーエージェント.
     */
    @JvmStatic
    fun getUserAgent(context: Context): String {
        return getApplicationUniqueIdentifier(context) +
                " (Linux; Android " + Build.VERSION.RELEASE + "; " + Build.MANUFACTURER + " Build/" + Build.MODEL + ")"
    }

    /**
     * エンドポイントのインデックスをセット.
     * @param context コンテキスト.
     * @param index インデックス.
     */
    @JvmStatic
    fun setEndpointIndex(context: Context, index: Int) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("DEBUG_ENDPOINT_INDEX", index).apply()
        // Clearing both makes the next endpoint() call rebuild the list and apply the new index.
        endpointCache.clear()
        currentEndpoint = null
    }

    /**
     * ホスト名をSharedPreferencesに格納
     * @param context application context.
     * @param host API host.
     */
    @JvmStatic
    fun setHostToSharedPreferences(context: Context, host: String){

        val pref = PreferenceManager.getDefaultSharedPreferences(context)

        if( TextUtils.isEmpty(host) )
            pref.edit().putString("DEBUG_API_HOST","" ).apply()
        else
            pref.edit().putString("DEBUG_API_HOST","https://" + host).apply()

        currentEndpoint = null

        val app = BaseApplication.getApplication()
        if( app != null ) {
            // Runs only when BaseApplication returns an application, and only after
            // currentEndpoint has been cleared.
            YLRetrofitModule.provideYLService(app,true)
        }

    }

    /**
     * YN ANAlytics 用の URL (to InPut)を取得
     *
     * API Hostが本番ならYN Analyticsも本番に、ステージングならステージングに繋ぐ。
     * それ以外は開発環境に繋ぐ
     */
    fun getYappliAnalyticsUrl( context:Context ) :String{
        val host = endpoint(context).host
        // Only an exact host match counts, so review or custom hosts fall through to the
        // development analytics URL.
        return when(host){
            "service.example" ->    "https://analytics-prod.service.example/"
            "stg.service.example" ->"https://analytics-stg.service.example/"
            else ->         "https://analytics-dev.service.example/"
        }
    }

    /**
     * URLがWebView用かどうかを判定する
     *
     * ・app scheme または native スキームの場合はパスの先頭に "/api" を付けて判定する
     * ・hostが対象ドメインまたはそのサブドメインで、パスが "/api/tab/custom" で始まる場合にWebView用とする
     */
    fun isWebViewLink(context: Context, link: String): Boolean {
        var uri: Uri = Uri.parse(link)
        var targetUrl = uri.path

        if( targetUrl == null ) { return false }

        if( uri.scheme != null &&
                ( uri.scheme == context.getString(R.string.app_scheme) ||
                        uri.scheme == "native" ) ){
            // For the app scheme or "native", a path such as "/tab/custom/5" is checked as
            // "/api/tab/custom/5".
            targetUrl = "/api" + targetUrl
        }

        // Only either domain itself or one of its subdomains is accepted.
        val matchCurrentHost =
            (uri.host != null &&
                    ( isDomainOrSubdomain(uri.host!!, "service.example") || isDomainOrSubdomain(uri.host!!, "custom-domain.example") ) )

        val targetUri = Uri.parse(targetUrl)
        // The host check uses the original URI, while the path check reparses the possibly
        // prefixed path; both must pass.
        return matchCurrentHost && targetUri.encodedPath?.startsWith("/api/tab/custom") ?: false
    }

    private fun isDomainOrSubdomain(host: String, domain: String): Boolean {
        // The match ignores case, and the leading dot in the suffix keeps "xservice.example" from
        // matching "service.example", while "a.service.example" matches.
        return host.equals(domain, true) || host.endsWith(".$domain", true)
    }

}
