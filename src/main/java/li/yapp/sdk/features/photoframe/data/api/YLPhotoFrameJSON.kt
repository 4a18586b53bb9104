/*
 * Models the photo-frame layout response: a feed carrying screen analytics, whose entries each
 * carry event analytics, all kept from shrinking by @Keep.
 */
package li.yapp.sdk.features.photoframe.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLAnalyticsScreen
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLCommonJSON
import li.yapp.sdk.model.gson.YLEntry

@Keep
class YLPhotoFrameJSON : YLCommonJSON() {
    var feed = Feed()

    /**
     * The feed's updated value as text, which the data source compares to decide whether a
     * response replaces the stored one.
     */
    override fun signature(): String {
        return feed.updated.toString()
    }

    @Keep
    class Feed : YLCommonFeed<Entry>() {

        var analytics = YLAnalyticsScreen()

    }

    @Keep
    class Entry : YLEntry() {

        var analytics = YLAnalyticsEvent()

    }
}
