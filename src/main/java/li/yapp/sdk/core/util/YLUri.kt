/*
 * Wraps a URL string and resolves it once, at construction, into an OkHttp HttpUrl. Links using
 * the app's own custom scheme or the "native" scheme are moved onto the API endpoint under an
 * "/api" path prefix; other strings are parsed as they are, and become null if OkHttp cannot parse
 * them. The classification checks all read that cached httpUrl and answer false when it is null.
 * Comparisons go through isSameOriginAndPath, which runs a HttpUrlFilter only when both sides
 * parsed. Companion helpers build and recognise a "_custom_" API URL that carries another URL in
 * its "url" query parameter.
 */
package li.yapp.sdk.core.util

import android.content.Context
import android.net.Uri
import li.yapp.sdk.R
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

class YLUri(private val context: Context, originalUrl: String) {

    companion object {
        /**
         * Both factories end in the same constructor, so a Uri gets the same scheme rewriting as a
         * plain string.
         */
        fun from(context: Context, url: Uri): YLUri = from(context, url.toString())
        fun from(context: Context, urlString: String): YLUri = YLUri(context, urlString)

        /**
         * url をこのアプリ内でAPIへアクセスする形式に変換する
         */
        fun getFakeCustomUrl(context: Context, url: String?): HttpUrl {
            // Only scheme, port and host are taken from the endpoint, so any endpoint path is
            // replaced by the fixed custom path, and addQueryParameter percent-encodes the target
            // URL into "url".
            return YLAPIUtil
                .endpoint(context)
                .let { endpoint ->
                    HttpUrl.Builder().run {
                        scheme(endpoint.scheme)
                        port(endpoint.port)
                        host(endpoint.host)
                        encodedPath("/api/tab/custom/_custom_")
                        addQueryParameter("url", url)
                        build()
                    }
                }
        }

        /**
         * このアプリ内でAPIへアクセスする形式に変換した
         * url かどうかを判別する
         */
        fun isFakeCustom(context: Context, url: String?): Boolean {
            // toHttpUrl throws IllegalArgumentException for anything that is not an http or https
            // URL; that case and a null input both end in false instead of an exception.
            val httpUrl = try {
                url?.toHttpUrl()
            } catch (e: IllegalArgumentException) {
                null
            } ?: return false

            val endpoint = YLAPIUtil.endpoint(context)

            // The port is not compared, so a URL on the endpoint's scheme and host but a different
            // port still matches.
            return httpUrl.scheme == endpoint.scheme && // スキーム
                httpUrl.host == endpoint.host && // ホスト
                httpUrl.encodedPath == "/api/tab/custom/_custom_" && // パス
                httpUrl.queryParameter("url")?.isNotEmpty() ?: false // "url" パラメータが空でない
        }
    }

    val httpUrl: HttpUrl? = when {
        // A string with no scheme fails this check and the next one, so it falls through to plain
        // parsing.
        !Uri.parse(originalUrl).scheme.isNullOrEmpty() && context.getString(R.string.app_scheme) == Uri.parse(originalUrl).scheme -> {
            YLAPIUtil.endpoint(context).let { endpoint ->
                val uri = Uri.parse(originalUrl)
                HttpUrl.Builder().apply {
                    scheme(endpoint.scheme)
                    port(endpoint.port)
                    host(endpoint.host)
                    encodedPath("/api" + uri.encodedPath)
                    encodedQuery(uri.encodedQuery)
                    fragment(uri.fragment)
                }.build()
            }
        }
        // nativeスキームも同様に処理
        !Uri.parse(originalUrl).scheme.isNullOrEmpty() && "native" == Uri.parse(originalUrl).scheme -> {
            YLAPIUtil.endpoint(context).let { endpoint ->
                val uri = Uri.parse(originalUrl)
                HttpUrl.Builder().apply {
                    scheme(endpoint.scheme)
                    port(endpoint.port)
                    host(endpoint.host)
                    encodedPath("/api" + uri.encodedPath)
                    encodedQuery(uri.encodedQuery)
                    fragment(uri.fragment)
                }.build()
            }
        }
        else -> {
            // Plain http/https URLs parse directly; other schemes such as mailto make toHttpUrl
            // throw, leaving httpUrl null so every check returns false and toString gives "".
            try {
                originalUrl.toHttpUrl()
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    }

    /**
     * The other string is wrapped in a YLUri first, so it gets the same scheme rewriting before
     * the comparison.
     */
    fun isSameOriginAndPathOnToken(anotherUrl: String): Boolean = isSameOriginAndPathOnToken(from(context, anotherUrl))

    /**
     * ホスト・スキームが同じか
     */
    fun isSameOriginAndPathOnToken(anotherUrl: YLUri): Boolean {

        // Only host and scheme have to match here; the paths may differ.
        return isSameOriginAndPath(anotherUrl) { thisUrl, otherUrl ->
            val sameHost = otherUrl?.host != null && thisUrl?.host != null && otherUrl.host == thisUrl.host
            val sameScheme = otherUrl?.scheme != null && thisUrl?.scheme != null && otherUrl.scheme == thisUrl.scheme

            sameHost && sameScheme
        }
    }

    /**
     * api/action で始まるURL
     */
    fun isAction(): Boolean {
        val pathSegments = httpUrl?.encodedPathSegments ?: return false
        // For example "/api/action/x" gives segments ["api", "action", "x"] and returns true on a
        // matching host, while "/api" alone has one segment and returns false.
        return isYappli && pathSegments.size > 1 && pathSegments[0] == "api" && pathSegments[1] == "action"
    }

    /**
     * 標準のAPIエンドポイントか asset を探すエンドポイントならtrue
     */
    fun isApi(): Boolean {
        val pathSegments = httpUrl?.encodedPathSegments ?: return false
        // Every URL that passes isAction also passes this check, because "api" as the first
        // segment is enough.
        return isYappli && pathSegments.isNotEmpty() && (pathSegments[0] == "asset" || pathSegments[0] == "api")
    }

    /**
     * API系HOSTか?
     */
    fun isApiHost(): Boolean {
        val httpUrl = httpUrl ?: return false
        val endpoint = YLAPIUtil.endpoint(context)
        // Only the host is compared, so a different scheme or port on the API host still counts.
        return httpUrl.host == endpoint.host
    }

    /**
     * 例外扱いのホストか?
     */
    fun isExceptionHost(): Boolean {
        val host = httpUrl?.host ?: return false
        // Each listed domain matches itself or any subdomain of it.
        return host.isNotEmpty() && (isHostOrSubdomainOf(host, "embedded-pages.example")
                || isHostOrSubdomainOf(host, "vendor-files.example")
                || isHostOrSubdomainOf(host, "vendor-platform.example")
                || isHostOrSubdomainOf(host, "vendor-grid.example")
                || isHostOrSubdomainOf(host, "vendor-extra.example"))
    }

    private fun isHostOrSubdomainOf(host: String, domain: String): Boolean {
        // The leading dot stops a mere suffix match: "a.example.com" matches "example.com", but
        // "xexample.com" does not.
        return host == domain || host.endsWith(".$domain")
    }

    fun isHttpOrHttps(): Boolean {
        val scheme = httpUrl?.scheme ?: return false
        return scheme.isNotEmpty() && (scheme == "http" || scheme == "https")
    }

    /**
     * 両方のURLが解析できていればフィルタの判定結果を返す
     */
    fun isSameOriginAndPath(anotherUrl: YLUri, filter: HttpUrlFilter): Boolean =
        if (httpUrl != null && anotherUrl.httpUrl != null) filter.action(httpUrl, anotherUrl.httpUrl) else false

    /**
     * ホスト・スキーム・パスが同じか
     */
    fun isSameOriginAndPathOnAccountType(anotherUrl: String): Boolean {
        return isSameOriginAndPath(from(context, anotherUrl)) { thisUrl, otherUrl ->
            val sameHost = otherUrl?.host != null && thisUrl?.host != null && otherUrl.host == thisUrl.host
            val sameScheme = otherUrl?.scheme != null && thisUrl?.scheme != null && otherUrl.scheme == thisUrl.scheme
            val samePath = otherUrl?.encodedPath != null && thisUrl?.encodedPath != null && otherUrl.encodedPath == thisUrl.encodedPath

            sameHost && sameScheme && samePath
        }
    }

    val isYappli: Boolean
        // ホストが対象ドメインを含むかチェック
        get() {
            val host = httpUrl?.host ?: return false
            // Uses the same domain-or-subdomain rule as isExceptionHost and is recomputed from
            // httpUrl on every read.
            return host.isNotEmpty() && (isHostOrSubdomainOf(host, "vendor-main.example") || isHostOrSubdomainOf(host, "embedded-pages.example"))
        }

    // 先頭パスが asset かのチェック
    val isYappliAsset: Boolean
        get() {
            val pathSegments = httpUrl?.encodedPathSegments ?: return false
            // An "asset" path only counts on a host that passes isYappli.
            return isYappli && pathSegments.isNotEmpty() && pathSegments[0] == "asset"
        }

    /**
     * Declared as a fun interface so callers can pass a lambda, as the same-origin methods above
     * do.
     */
    fun interface HttpUrlFilter {
        /**
         * 二つのURLを比較し、条件を満たせばtrue
         */
        fun action(thisUrl: HttpUrl?, otherUrl: HttpUrl?): Boolean
    }

    override fun toString(): String {
        // Returns the normalised URL, such as a custom-scheme link rewritten onto the endpoint,
        // not the string that was passed in.
        return httpUrl?.let { it.toString() } ?: ""
    }
}
