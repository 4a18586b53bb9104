/*
 * Gson model of a check-in response: a feed whose entries each carry a transition link and an
 * analytics event. Its signature is the feed's updated value as text.
 */
package li.yapp.sdk.features.shop.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLCommonJSON
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

/**
 * Keep stops code shrinking from removing or renaming these classes, which Gson needs because it
 * maps fields by reflection.
 */
@Keep
data class GPSCheckinJSON(
    @SerializedName("feed") val feed: Feed
) : YLCommonJSON() {
    override fun signature(): String = feed.updated.toString()

    @Keep
    data class Transition(
        @SerializedName("_href") val _href: String,
        @SerializedName("_type") val _type: String
    )

    @Keep
    data class Entry(
        @SerializedName("transition") val transition: Transition,
        @SerializedName("analytics") val analytics: YLAnalyticsEvent
    ) : YLEntry()

    @Keep
    class Feed : YLFeed<Entry>()
}
