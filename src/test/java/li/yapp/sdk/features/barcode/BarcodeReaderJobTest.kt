/*
 * Opens the code reader from home and checks, by activity class name, where a scan leads, how a
 * denied camera ends and how a refused value is reported. completionRule calls the reader's static
 * createCompletionIntent by reflection with a value and a URL, then checks the completion URL, the
 * validity flag and the read value in the intent's extras.
 */
package li.yapp.sdk.features.barcode

import android.Manifest
import android.content.Intent
import li.yapp.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Job 31: the code reader opened from the home link, the camera's read of a code, and what the reader does with it. */
class BarcodeReaderJobTest : AppDriver() {
    private val reader = "li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity"

    private fun openReader() {
        openFromHome("Scan a code")
        assertEquals(reader, top.javaClass.name)
        assertFalse("Google Play services" in screen()) // the device has them (GoogleApiAvailability)
    }

    @Test
    fun scanOpensCompletion() {
        openReader()
        step("allow")
        assertTrue("Scan history" in screen()) // history=1 in the link
        step("scan 4901234567894")
        assertEquals("li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity", top.javaClass.name)
        assertTrue(top.intent.extras!!.keySet().any { top.intent.extras!!.get(it).toString().endsWith("/api/tab/pr/search/1?q=4901234567894") })
    }

    @Test
    fun cameraDeniedAndInvalidCode() {
        openReader()
        step("deny")
        assertTrue("The code reader needs camera access" in screen())
        step("tap OK")
        assertEquals("li.yapp.sdk.core.presentation.view.YLMainActivity", top.javaClass.name)
        // Granting the camera now lets the second open skip the request and go straight to
        // scanning.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        step("tap Scan a code")
        step("scan ＡＢＣ１２３") // full-width: refused
        assertEquals("The code is not valid.", ShadowToast.getTextOfLatestToast())
        assertEquals("li.yapp.sdk.core.presentation.view.YLMainActivity", top.javaClass.name)
    }

    @Test
    fun completionRule() {
        // Invoked with null as the receiver, so the method must be static on the reader class and
        // take the value first, then the URL.
        fun completion(value: String?, url: String?): Intent = Class.forName(reader).getMethod("createCompletionIntent", String::class.java, String::class.java)
            .invoke(null, value, url) as Intent
        // The marker in the URL is replaced by the value and the rest of the query is kept, giving
        // q=AB12&x=1.
        val replaced = completion("AB12", "https://h/api/tab/pr/search/1?q=##BARCODE_URL_REPLACEMENT##&x=1")
        assertEquals("https://h/api/tab/pr/search/1?q=AB12&x=1", replaced.getStringExtra("EX_BARCODE_COMPLETION"))
        assertTrue(replaced.getBooleanExtra("EX_IS_VALID_BARCODE", false))
        assertEquals("AB12", replaced.getStringExtra("INTENT_RESULT_BARCODE"))
        // Without a marker the value is appended form-encoded, so "a b&c" becomes a+b%26c after
        // q=.
        assertEquals("https://h/s?q=a+b%26c", completion("a b&c", "https://h/s?q=").getStringExtra("EX_BARCODE_COMPLETION"))
        val wide = completion("ａｂ", "https://h/s?q=")
        assertFalse(wide.getBooleanExtra("EX_IS_VALID_BARCODE", true))
        assertEquals(null, wide.getStringExtra("EX_BARCODE_COMPLETION"))
        // An empty URL gives no completion, even for a valid value.
        assertEquals(null, completion("AB12", "").getStringExtra("EX_BARCODE_COMPLETION"))
    }
}
