package li.yapp.sdk.features.widget.data.api

import java.util.Date
import ye.b_2

/**
 * Field names come from the annotations, not the property names.
 */
data class WidgetJSON(
    @b_2(value = "feed")
    val feed: Feed
) {
    data class Feed(
        @b_2(value = "entry")
        val entries: List<Entry>,
        @b_2(value = "next")
        val next: Date
    ) {
        data class Entry(
            @b_2(value = "content")
            val content: Content,
            @b_2(value = "link")
            val links: List<Link>
        ) {
            data class Content(
                @b_2(value = "src")
                val src: String,
                @b_2(value = "href")
                val href: String
            )

            data class Link(
                @b_2(value = "href")
                val href: String
            )
        }
    }
}
