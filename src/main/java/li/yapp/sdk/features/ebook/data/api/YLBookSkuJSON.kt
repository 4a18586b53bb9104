/*
 * Data model for a book SKU feed; its entries add no fields to the base entry.
 */
package li.yapp.sdk.features.ebook.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

@Keep
class YLBookSkuJSON {
    @Keep
    class Feed : YLFeed<YLBookSkuJSON.Entry>()
    @Keep
    class Entry : YLEntry()

    var feed: YLBookSkuJSON.Feed = YLBookSkuJSON.Feed()
}
