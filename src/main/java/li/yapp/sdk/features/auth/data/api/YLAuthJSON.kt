/*
 * Gson model for an auth screen feed. The feed extends the common feed type and adds an analytics
 * block whose screen name and category default to empty strings.
 */
package li.yapp.sdk.features.auth.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLCommonFeed

@Keep
data class YLAuthJSON(
    var feed: Feed
) {
    companion object {
        private const val KEY_ANALYTICS = "analytics"
    }

    @Keep
    data class Feed(
        @SerializedName(KEY_ANALYTICS) var analytics: YLAnalytics
    ) : YLCommonFeed<YLCommonEntry>()

    @Keep
    data class YLAnalytics(
        @SerializedName("screen-name") var screenName: String = "",
        @SerializedName("category") var category: String = ""
    )
}
