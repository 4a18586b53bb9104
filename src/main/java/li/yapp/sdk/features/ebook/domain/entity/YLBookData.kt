/*
 * Immutable record of one book: its id, title and two URL strings.
 */
package li.yapp.sdk.features.ebook.domain.entity

data class YLBookData(
    val id: String,
    val title: String,
    val requestUrl: String,
    val marketUrl: String,
)
