/*
 * Scans a code through the driver, then reopens the reader's history to check that the value was
 * kept and that tapping it opens the same search the scan did. The history must be empty at first,
 * so no earlier scan may be in its store.
 */
package li.yapp.sdk.features.barcode

import li.yapp.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 32: the code reader's history (Room): empty at first, a read value is kept for its completion URL and re-opens it. */
class BarcodeHistoryJobTest : AppDriver() {
    private val search = "li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity"

    @Test
    fun historyReopensPastScan() {
        openFromHome("Scan a code")
        step("allow")
        step("tap Scan history")
        assertTrue("No scans yet" in screen())
        step("tap #back_button")
        step("scan 4901234567894")
        assertEquals(search, top.javaClass.name)
        step("back") // the search shows its results for the value: back goes to its field first
        step("tap #cancel_button") // closes the search
        step("tap Scan a code")
        step("tap Scan history")
        assertTrue("\"4901234567894\"" in screen())
        assertTrue("No scans yet" !in screen())
        step("tap 4901234567894")
        assertEquals(search, top.javaClass.name) // the completion URL with the value, as after the scan
        // The extra's key is not named here, so any extra whose text ends with the search URL and
        // the value is accepted.
        assertTrue(top.intent.extras!!.keySet().any { top.intent.extras!!.get(it).toString().endsWith("/api/tab/pr/search/1?q=4901234567894") })
    }
}
