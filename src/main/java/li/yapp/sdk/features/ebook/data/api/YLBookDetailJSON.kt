/*
 * Data model for a book detail feed whose entries carry a list of authors.
 */
package li.yapp.sdk.features.ebook.data.api

import android.content.Context
import android.text.TextUtils
import androidx.annotation.Keep
import li.yapp.sdk.R
import li.yapp.sdk.model.gson.YLAuthor
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed

@Keep
class YLBookDetailJSON {
    @Keep
    class Feed : YLFeed<YLBookDetailJSON.Entry>()
    @Keep
    class Entry : YLEntry() {
        var author: List<YLAuthor> = ArrayList()
        /**
         * Joins the author names with the separator from string resources; an empty author list
         * gives an empty string.
         */
        fun authorsWithComma(context: Context): String {
            return TextUtils.join(context.getString(R.string.shop_comma),
                author.map { it.name })
        }
    }

    var feed: YLBookDetailJSON.Feed = YLBookDetailJSON.Feed()
}
