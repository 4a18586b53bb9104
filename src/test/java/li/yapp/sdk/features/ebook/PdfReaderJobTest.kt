/*
 * Opens the PDF book from the shelf, checks that the PDF reader is on top with the book's title,
 * and reads the last URL its web view loaded to confirm the page and the query.
 */
package li.yapp.sdk.features.ebook

import android.webkit.WebView
import li.yapp.sdk.R
import li.yapp.sdk.features.ebook.presentation.view.YLPdfReaderActivity
import li.yapp.sdk.features.openFrom
import li.yapp.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Job 23: a book published as a PDF opens the PDF reader, which shows its document page with the book's tracking parameters. */
class PdfReaderJobTest : AppDriver() {
    @Test
    fun pdfBookOpensInThePdfReader() {
        openFrom("More", "E-books")
        step("tap \"Sample Shop Guide (PDF)\"")
        step("tap Read")
        val s = screen()
        assertTrue(top.javaClass.name, top is YLPdfReaderActivity)
        assertTrue(s, "#title_text \"Sample Shop Guide (PDF)\"" in s)
        val url = shadowOf(top.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        // Only the end of the URL is compared, so the query must come last and in this order.
        assertTrue(url, url.endsWith("/media/book-guide.html?utm_source=app&utm_medium=ebook"))
        step("tap #close_button")
        assertTrue(top !is YLPdfReaderActivity)
    }
}
