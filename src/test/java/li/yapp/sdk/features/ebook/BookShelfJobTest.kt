/*
 * Opens the shelf and checks that each series title is the text of a #title view; the titles are
 * escaped because one of them holds parentheses, which Regex would read as a group.
 */
package li.yapp.sdk.features.ebook

import li.yapp.sdk.features.openFrom
import li.yapp.start.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 20: the e-book shelf lists every book of the series under the cover strip. */
class BookShelfJobTest : AppDriver() {
    @Test
    fun shelfListsTheSeries() {
        openFrom("More", "E-books")
        val s = screen()
        for (title in listOf("Sample Shop Magazine, spring", "Sample Shop Magazine, winter", "Sample Shop Guide (PDF)")) {
            assertTrue(title, Regex("#title \"${Regex.escape(title)}\"").containsMatchIn(s))
        }
        assertTrue(s, Regex("#scroll_view").containsMatchIn(s))
    }
}
