/*
 * Covers the PDF viewer. A PDF tab link must load the bundled viewer page with the PDF's URL as
 * its file parameter, and the viewer's JS files must be among the assets. YLPDFFragment, given a
 * local path, must refuse a file outside cacheDir and show the load error, and must load a file
 * inside cacheDir. viewer() builds the exact URL that webUrl() is compared with.
 */
package li.yapp.sdk.features.webview

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import java.io.File
import java.net.URLEncoder
import li.yapp.sdk.R
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.features.freelayout.tapInHome
import li.yapp.sdk.features.freelayout.webUrl
import li.yapp.sdk.features.webview.presentation.view.YLPDFFragment
import li.yapp.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 24: a PDF tab link shows the PDF it names in the PDF viewer page. */
class PdfJobTest : AppDriver() {
    /**
     * The file is URL-encoded as a query value. For example, "/a b" becomes "%2Fa+b".
     */
    private fun viewer(file: String) = "file:///android_asset/simpleviewer.html?file=" + URLEncoder.encode(file, "UTF-8")

    @Test
    fun pdfLinkOpensTheViewerWithThatPdf() {
        launch()
        step("allow")
        tapInHome("Shop guide (PDF)")
        // The expected PDF URL is built from the scheme and host that YLAPIUtil reports, so the
        // test follows the configured endpoint.
        assertEquals(viewer(YLAPIUtil.endpoint(top).let { "${it.scheme}://${it.host}/api/tab/pdf/guide" }), webUrl())
        // the PDF.js files the page loads, put into the assets by the build
        assertTrue(top.assets.list("pdfjs")!!.toList().containsAll(listOf("pdf.min.js", "pdf.worker.min.js")))
    }

    /** A downloaded PDF is opened only from the app's cache directory; a file elsewhere is refused with the load error. */
    @Test
    fun onlyFilesInTheCacheAreOpened() {
        launch()
        step("allow")
        // Replaces the content with a YLPDFFragment for the path. commit() is asynchronous, so the
        // 300 ms wait lets the transaction and the load run.
        fun show(path: String) {
            (top as FragmentActivity).supportFragmentManager.beginTransaction()
                .replace(R.id.content, YLPDFFragment().apply { arguments = bundleOf("path" to path) }).commit()
            step("wait 300")
        }
        show("/etc/hosts")
        assertTrue(screen(), "No data could be loaded." in screen())
        assertNull(webUrl())
        // A file holding only a PDF header, written into cacheDir so that the path check accepts
        // it.
        val cached = File(top.cacheDir, "guide.pdf").apply { writeText("%PDF-1.4") }.absolutePath
        show(cached)
        assertEquals(viewer(cached), webUrl())
    }
}
