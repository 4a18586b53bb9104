/*
 * Gson model for a snap feed with two levels: the Feed holds Entry items with screen analytics,
 * each Entry holds a list of Item objects, and event analytics sit on each Item rather than on the
 * entry.
 */
package li.yapp.sdk.features.ar.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLAnalyticsScreen
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLCommonJSON
import li.yapp.sdk.model.gson.YLEntry

@Keep
class YLARSnapJSON : YLCommonJSON() {
    var feed = Feed()

    override fun signature(): String {
        return "${feed.updated}"
    }

    @Keep
    class Feed : YLCommonFeed<Entry>() {
        var analytics = YLAnalyticsScreen()
    }

    @Keep
    class Entry : YLEntry() {
        var item: List<Item> = mutableListOf<Item>()
    }

    @Keep
    class Item : YLEntry() {
        var analytics = YLAnalyticsEvent()
    }
}
