/*
 * Holds the Gson-mapped feed of a custom web page tab, with its exception links and credential
 * keys. Flags in the category list are parsed on first request and cached on the feed. A per-host
 * header list is read from a JSON string stored in one category's term.
 */
package li.yapp.sdk.features.webview.data.api

import android.content.Context
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.model.gson.YLBaseParsedCategory
import li.yapp.sdk.model.gson.YLCategoryList
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed
import li.yapp.sdk.model.gson.YLLink

/**
 * Webページタブ(カスタム)のJSON。feed.link[0]が表示するページのURL。
 */
@Keep
class YLCustomDetailJSON {
    /**
     * Starts as an empty Feed, which remains when the parsed JSON has no feed key.
     */
    var feed = Feed()

    @Keep
    class Feed : YLFeed<Entry>() {
        /**
         * WebView内で開かずに外部へ渡すURLの前方一致リスト
         */
        @SerializedName("exception_link")
        var exceptionLink: List<YLLink>? = null

        /**
         * オートコンプリートの暗号化設定
         */
        @SerializedName("android_credential")
        var androidCredential: AndroidCredential? = null

        // @Transient keeps Gson from reading or writing the cache, so every parsed feed starts
        // unparsed.
        @Transient
        private var parsedCategory: ParsedCategory? = null

        /**
         * カテゴリを一度だけ解析して保持する
         */
        fun getParsedCategory(context: Context): ParsedCategory {
            // Later calls return the first result, whatever context they pass.
            parsedCategory?.let { return it }
            return ParsedCategory().also {
                it.parse(context, category)
                parsedCategory = it
            }
        }

        /**
         * ホストごとに上書きできるHTTPヘッダー名 (カテゴリ "custom?overridable-http-header-field" のJSON、
         * 例: {"example.com": ["X-Token"]})。無い・読めないときは空。
         */
        fun getOverridableHttpHeaderField(): Map<String, List<String>> {
            // Only the first category whose scheme ends with the key is read. A missing or empty
            // term gives an empty map without parsing.
            val json = category.firstOrNull { it.scheme.endsWith("custom?overridable-http-header-field") }?.term
                ?.takeIf { it.isNotEmpty() } ?: return emptyMap()
            // Malformed JSON, or a term that parses to JSON null, also yields an empty map rather
            // than an exception.
            return try {
                val type = object : TypeToken<Map<String, List<String>>>() {}.type
                YLGsonUtil.gson().fromJson<Map<String, List<String>>>(json, type) ?: emptyMap()
            } catch (e: Exception) {
                emptyMap()
            }
        }
    }

    @Keep
    class Entry : YLEntry()

    @Keep
    class AndroidCredential(
        @SerializedName("override_url_key") val overrideUrlKey: String? = null,
        @SerializedName("credential_json_key") val credentialJsonKey: String? = null,
    )

    class ParsedCategory : YLBaseParsedCategory() {
        /** 表示のたびに自動でリロードするか ("custom?auto-reload" = "1") */
        var isAutoReloading: Boolean = false

        /** 端末の戻るでWebViewの履歴を戻るか ("custom?can-go-back" = "1") */
        var canGoBack: Boolean = false

        override fun parse(context: Context, categories: YLCategoryList) {
            super.parse(context, categories)
            // Only the exact string "1" turns a flag on; "true" or a missing category leaves it
            // false.
            isAutoReloading = categories.getCategoryValue(context, "custom?auto-reload") == "1"
            canGoBack = categories.getCategoryValue(context, "custom?can-go-back") == "1"
        }
    }
}
