/*
 * Scrolls home to the contact line, opens it, and collects every WebView in the top window to
 * check that exactly one page was loaded.
 */
package li.yapp.sdk.features.contact

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import li.yapp.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The contact page (home > Contact page, /api/tab/contact/1?id=mail): the entry's web page in the app's web view. */
class ContactJobTest : AppDriver() {
    /**
     * Walks the view tree depth-first; a WebView's own children are not searched.
     */
    private fun webViews(v: View): List<WebView> = if (v is WebView) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { webViews(v.getChildAt(it)) } else emptyList()

    @Test
    fun contactPage() {
        launch()
        step("allow")
        if ("#close_button" in screen()) step("tap #close_button")
        // Up to 12 swipes, stopping as soon as the line shows.
        repeat(12) { if ("\"Contact page\"" !in screen()) step("swipe up") }
        step("tap Contact page")
        val urls = webViews(top.window.decorView).map { shadowOf(it).lastLoadedUrl }
        assertEquals(listOf("http://api.vendor-main.example/web/contact.html"), urls)
    }
}
