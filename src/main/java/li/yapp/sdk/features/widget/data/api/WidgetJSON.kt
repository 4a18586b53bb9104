/*
 * Gson model of a widget feed. A feed holds its entries and a next time, and each entry has
 * content with a src and an href, plus a list of links.
 */
package li.yapp.sdk.features.widget.data.api

import java.util.Date
import com.google.gson.annotations.SerializedName

data class WidgetJSON(
    @SerializedName(value = "feed")
    val feed: Feed
) {
    /**
     * next is parsed straight into a Date, so its text must match the date format of the Gson
     * instance doing the parsing.
     */
    data class Feed(
        @SerializedName(value = "entry")
        val entries: List<Entry>,
        @SerializedName(value = "next")
        val next: Date
    ) {
        data class Entry(
            @SerializedName(value = "content")
            val content: Content,
            @SerializedName(value = "link")
            val links: List<Link>
        ) {
            data class Content(
                @SerializedName(value = "src")
                val src: String,
                @SerializedName(value = "href")
                val href: String
            )

            data class Link(
                @SerializedName(value = "href")
                val href: String
            )
        }
    }
}
