/*
 * Data model for a book feed whose entries add a list of authors, which is empty until one is set.
 */
package li.yapp.sdk.features.ebook.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLAuthor
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

@Keep
class YLBookJSON {
    @Keep
    class Feed : YLFeed<YLBookJSON.Entry>()
    @Keep
    class Entry : YLEntry() {
        var author: List<YLAuthor> = ArrayList()
    }

    var feed: YLBookJSON.Feed = YLBookJSON.Feed()
}
