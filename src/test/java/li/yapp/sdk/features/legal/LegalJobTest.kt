/*
 * Reaches the list of legal pages two ways, through the More tab and through a Home cell. It
 * checks the list's two entries and the page that a tap loads into the web view.
 */
package li.yapp.sdk.features.legal

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import li.yapp.sdk.features.freelayout.tapInHome
import li.yapp.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Terms (More > Terms, /api/tab/legal/1): the list of legal pages, a page opened in the web view. */
class LegalJobTest : AppDriver() {
    /**
     * Gathers every WebView under a view, so the assertion below also fails when the window holds
     * more than one web view.
     */
    private fun webViews(v: View): List<WebView> = if (v is WebView) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { webViews(v.getChildAt(it)) } else emptyList()

    @Test
    fun termsOfUse() {
        launch()
        step("allow")
        if ("#close_button" in screen()) step("tap #close_button")
        step("tap More")
        // Swipes only while the entry is not yet on screen, at most eight times, so the list is
        // not scrolled past it.
        repeat(8) { if ("\"Terms\"" !in screen()) step("swipe up") }
        step("tap Terms")
        assertTrue(screen(), "\"Terms of use\"" in screen() && "\"Privacy policy\"" in screen())
        step("tap Terms of use")
        assertEquals(listOf("http://api.vendor-main.example/web/terms.html"), webViews(top.window.decorView).map { shadowOf(it).lastLoadedUrl })
    }

    /** Home > Terms and privacy > a page: back shows the list again. */
    @Test
    fun backFromAPageOpenedFromHome() {
        launch()
        step("allow")
        if ("#close_button" in screen()) step("tap #close_button")
        tapInHome("Terms and privacy")
        step("tap Terms of use")
        step("back")
        assertTrue(screen(), "\"Terms of use\"" in screen() && "\"Privacy policy\"" in screen())
    }
}
