/*
 * Models the video response that the repository maps. It holds a feed of entries with an author,
 * and @Keep protects each class from code shrinking.
 */
package li.yapp.sdk.features.video.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLAuthor
import li.yapp.sdk.model.gson.YLCommonFeed
import li.yapp.sdk.model.gson.YLCommonJSON
import li.yapp.sdk.model.gson.YLEntry

@Keep
open class YLVideoJSON: YLCommonJSON() {
    var feed: Feed = Feed()

    /**
     * The signature is the feed's updated value rendered as text.
     */
    override fun signature(): String = feed.updated.toString()

    @Keep
    class Entry: YLEntry()

    @Keep
    class Feed: YLCommonFeed<Entry>() {
        var author: YLAuthor = YLAuthor()
    }
}
