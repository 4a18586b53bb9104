/*
 * Opens a book's detail from the shelf under More and checks each view's id and text in the screen
 * dump, including that no buy button appears.
 */
package li.yapp.sdk.features.ebook

import li.yapp.sdk.features.openFrom
import li.yapp.start.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 21: a book of the shelf opens its detail: title, author, summary and the read button. */
class BookDetailJobTest : AppDriver() {
    @Test
    fun bookOpensItsDetail() {
        openFrom("More", "E-books")
        // The quoted title taps only a view whose text is exactly this title.
        step("tap \"Sample Shop Magazine, winter\"")
        val s = screen()
        assertTrue(s, "#summary \"Warm things for cold days, 2 pages.\"" in s)
        assertTrue(s, "#author \"Sample Shop editors\"" in s)
        assertTrue(s, "#button_read \"Read\"" in s)
        assertTrue(s, "#button_buy" !in s) // no "via" link: no buy button
    }
}
