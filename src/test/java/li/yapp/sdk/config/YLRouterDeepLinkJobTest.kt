/*
 * Robolectric tests drive the launched app with AppDriver steps: a deep link to a page off the
 * allow-list must leave Home up under the refusal snackbar, while one under the API host loads in
 * a WebView; a second test checks that YLUri keeps a percent-encoded query inside its url
 * parameter.
 */
package li.yapp.sdk.config

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import li.yapp.sdk.core.util.YLUri
import li.yapp.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Deep links to web pages: only pages under the tab bar's allow-list open; another one gets the snackbar. */
class YLRouterDeepLinkJobTest : AppDriver() {
    /**
     * Depth-first search: returns the view itself if it is a WebView, else the first WebView among
     * its children, or null when there is none.
     */
    private fun webView(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    @Test
    fun allowListedPageOpensOtherIsRefused() {
        launch()
        step("allow")
        if ("#close_button" in screen()) step("tap #close_button")
        step("open sampleapp:/tab/custom/1?url=https://elsewhere.example/x")
        // Home's greeting still on screen shows that the refused link opened nothing over it.
        assertTrue(screen(), "#snackbar_text \"This link cannot be opened.\"" in screen() && "\"Welcome to Sample Shop\"" in screen())
        val page = "http://api.vendor-main.example/web/about.html"
        step("open sampleapp:/tab/custom/about?url=$page")
        assertEquals(page, shadowOf(webView(top.window.decorView)!!).lastLoadedUrl)
    }

    @Test
    fun appLinkKeepsEncodedSeparatorsInItsQuery() {
        launch()
        val uri = YLUri(top, "sampleapp:/tab/custom/about?url=http://api.vendor-main.example/web/about.html%3Fa%3D1%26b%3D2")
        // The %3F, %3D and %26 decode inside the url value rather than splitting it, so url stays
        // the only parameter name.
        assertEquals("http://api.vendor-main.example/web/about.html?a=1&b=2", uri.httpUrl!!.queryParameter("url"))
        assertEquals(listOf("url"), uri.httpUrl!!.queryParameterNames.toList())
    }
}
