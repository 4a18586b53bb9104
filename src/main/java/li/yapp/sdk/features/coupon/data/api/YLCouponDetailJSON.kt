/*
 * Models the coupon detail JSON: a feed with an icon, state texts, confirmation texts and a
 * countdown, built on the common feed type. Category values are parsed lazily.
 * Feed.getParsedCategory builds a ParsedCategory once from the feed's category list and caches it,
 * and ParsedCategory extends the base coupon category parse with a list of web links.
 */
package li.yapp.sdk.features.coupon.data.api

import android.content.Context
import androidx.annotation.Keep
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import li.yapp.sdk.model.gson.YLCategoryList
import li.yapp.sdk.model.gson.YLCommonFeed

@Keep
class YLCouponDetailJSON {

    /**
     * Starts as an empty Feed, so the field is non-null before any parsing replaces it.
     */
    var feed: Feed = Feed()

    @Keep
    class Entry : YLCouponJSON.Entry()

    class ParsedCategory : YLCouponJSON.ParsedCategory() {

        var webLinks: List<WebLink> = emptyList()

        // Runs the base parse first, then reads the web-links category value as a JSON array. When
        // that value is absent, webLinks keeps its current value, which is empty on a fresh
        // instance.
        override fun parse(
            context: Context,
            categories: YLCategoryList,
        ) {
            super.parse(context, categories)
            val gson = GsonBuilder().create()

            val webLinksJson = categories.getCategoryValue(context, "coupon?web-links")
            if (webLinksJson != null) {
                // A malformed array makes Gson throw here, and the exception leaves parse with
                // webLinks unchanged.
                val parsedWebLinks: Array<WebLink> = gson.fromJson(
                    webLinksJson,
                    Array<WebLink>::class.java,
                )
                webLinks = parsedWebLinks.toList()
            }
        }

        data class WebLink(
            @SerializedName("label") val label: String,
            @SerializedName("tint-color") val tintColor: String,
            @SerializedName("tint-text-color") val tintTextColor: String,
            @SerializedName("link") val link: Link,
        ) {

            data class Link(
                @SerializedName("_href") val href: String,
                @SerializedName("_type") val type: String,
            )
        }
    }

    @Keep
    data class State(
        @SerializedName("expired_text") val expiredText: String = "",
        @SerializedName("used_text") val usedText: String = "",
    )

    @Keep
    data class Confirm(
        @SerializedName("title") val title: String = "",
        @SerializedName("summary_title") val summaryTitle: String = "",
        @SerializedName("summary") val summary: String = "",
        @SerializedName("use_text") val useText: String = "",
        @SerializedName("cancel_text") val cancelText: String = "",
    )

    @Keep
    data class Feed(
        @SerializedName("icon") val icon: String = "",
        @SerializedName("state") val state: State = State(),
        @SerializedName("confirm") val confirm: Confirm = Confirm(),
        @SerializedName("countdown") val countdown: Countdown = Countdown(),
    ) : YLCommonFeed<Entry>() {

        /**
         * Transient stops Gson from reading or writing the cache, so it is null after every
         * deserialisation.
         */
        @Transient
        private var parsedCategory: ParsedCategory? = null

        /**
         * Parses on the first call and returns the cached object afterwards, so the context passed
         * to any later call is not used.
         */
        fun getParsedCategory(context: Context): ParsedCategory {
            if (parsedCategory == null) {
                parsedCategory = ParsedCategory()
                parsedCategory?.parse(context, category)
            }
            return requireNotNull(parsedCategory)
        }
    }
}
