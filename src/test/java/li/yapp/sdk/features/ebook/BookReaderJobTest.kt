/*
 * Opens the spring book's reader and checks its pager directly through the activity's binding,
 * while the title, page label and seek bar are checked in the screen dump once a tap has shown
 * them.
 */
package li.yapp.sdk.features.ebook

import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity
import li.yapp.sdk.features.openFrom
import li.yapp.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 22: "Read" opens the paged reader with the book's pages; a tap shows the title and seek bar. */
class BookReaderJobTest : AppDriver() {
    @Test
    fun readerPagesThroughTheBook() {
        openFrom("More", "E-books")
        step("tap \"Sample Shop Magazine, spring\"")
        step("tap Read")
        val reader = top as YLBookReaderActivity
        // Four pages, the same total the page label shows.
        assertEquals(4, reader.binding.viewPager.adapter?.count)
        step("tap #image_view")
        val s = screen()
        assertTrue(s, "#page_label \"1/4\"" in s)
        assertTrue(s, "#title_text \"Sample Shop Magazine, spring\"" in s)
        assertTrue(s, "#seek_bar" in s)
        step("swipe left") // left binding: the next page is on the right
        // Index 1 is the second page.
        assertEquals(1, reader.binding.viewPager.currentItem)
        repeat(3) { step("swipe left") } // on past the last page, the same swipe reveals the recommended book
        assertTrue(screen(), "#recommend_image" in screen())
        step("tap #close_button")
        // Close ends the reader, leaving another activity on top.
        assertTrue(top !is YLBookReaderActivity)
    }
}
