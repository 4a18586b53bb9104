/*
 * Wraps a feed of catalog entries; CatalogMapper reads its categories, entries, title and id.
 */
package li.yapp.sdk.features.catalog.data.api

import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

@Keep
class CatalogJSON {
    var feed = Feed()

    @Keep
    class Feed: YLFeed<Entry>()

    @Keep
    class Entry: YLEntry()
}
