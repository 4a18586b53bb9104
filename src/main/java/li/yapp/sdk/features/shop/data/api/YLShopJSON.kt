/*
 * Gson model of a shop list layout. Its feed adds a description, options, an icon and screen
 * analytics. Its entries extend the bio entry with distance, text and event analytics. The
 * signature is the feed update value, which the remote data source compares.
 */
package li.yapp.sdk.features.shop.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLAnalyticsScreen
import li.yapp.sdk.model.gson.YLFeed
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

@Keep
open class YLShopJSON {
    var feed: Feed = Feed()
    open fun signature(): String = feed.updated.toString()

    @Keep
    class Feed : YLFeed<Entry>() {
        var description: String? = null
        var options: Map<String, String>? = null
        var icon: String? = null
        var analytics: YLAnalyticsScreen = YLAnalyticsScreen()
    }

    @Keep
    class Entry : YLBioJSON.Entry() {
        /**
         * Transient keeps Gson from reading or writing this field, so it is only set in code.
         */
        @Transient
        var imageResId: Int? = null
        /**
         * When the JSON has no distance, this -1 default remains.
         */
        var distance: Float = -1f
        var description: String? = null
        var info: String? = null
        var analytics: YLAnalyticsEvent = YLAnalyticsEvent()
    }
}
