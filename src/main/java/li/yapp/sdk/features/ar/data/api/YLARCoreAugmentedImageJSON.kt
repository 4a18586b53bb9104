/*
 * Gson model for an augmented-image feed: a Feed of Entry items with screen analytics, where each
 * Entry carries event analytics and a loop flag read from the "video-loop-enabled" key, defaulting
 * to false.
 */
package li.yapp.sdk.features.ar.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLAnalyticsScreen
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLCommonJSON
import li.yapp.sdk.model.gson.YLEntry

@Keep
class YLARCoreAugmentedImageJSON : YLCommonJSON() {
    var feed = Feed()

    /**
     * The signature is only the feed's updated value as text.
     */
    override fun signature(): String {
        return "${feed.updated}"
    }

    @Keep
    class Feed : YLCommonFeed<Entry>() {
        var analytics = YLAnalyticsScreen()
    }

    @Keep
    data class Entry(
        var analytics: YLAnalyticsEvent = YLAnalyticsEvent(),

        @SerializedName("video-loop-enabled")
        val isLoop: Boolean = false
    ) : YLEntry()
}
