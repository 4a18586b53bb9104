/*
 * Checks three ways of showing a web page: in a tab with pull to reload, full screen over the app,
 * and in a bottom sheet. It also checks back navigation inside a sheet opened from a link, and a
 * failed page's Reload offer. Page loads are checked through webUrl() and the url= flag that
 * AppDriver's dump writes for each WebView. Link following uses the weblink step, which gives the
 * web view client first say before loading.
 */
package li.yapp.sdk.features.webview

import android.view.View
import android.webkit.WebView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.features.barcode.openFromHome
import li.yapp.sdk.features.freelayout.tapInHome
import li.yapp.sdk.features.freelayout.views
import li.yapp.sdk.features.freelayout.webUrl
import li.yapp.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Job 44: a web page tab loads its page in the tab (a pull reloads it); the full_screen and bottom_sheet actions show it over the app. */
class CustomDetailJobTest : AppDriver() {
    @Test
    fun webPageShowsInTheTabFullScreenAndInASheet() {
        launch()
        step("allow")
        tapInHome("About us")
        assertTrue(webUrl().toString(), webUrl()!!.endsWith("/web/about.html"))
        step("swipe down #swipe_layout") // a pull reloads the page; the spinner stops when it has loaded
        // Robolectric's WebView shadow counts reload() calls, and one pull must cause exactly one
        // reload.
        assertEquals(1, shadowOf(views<WebView>().first()).reloadInvocations)
        assertFalse(views<SwipeRefreshLayout>().first().isRefreshing)
        step("back")
        tapInHome("About us (full screen)")
        assertTrue(top is YLFragmentBaseActivity)
        // At w360dp-h760dp-xhdpi the screen is 1520 px tall (760 dp at 2 px per dp), so more than
        // 1000 px means the content fills most of it.
        assertTrue("the page has the screen below the navigation bar", top.findViewById<View>(R.id.content).height > 1000)
        assertTrue(webUrl().toString(), webUrl()!!.endsWith("/web/about.html"))
        step("back")
        tapInHome("About us (sheet)")
        assertTrue(webUrl().toString(), webUrl()!!.endsWith("/web/about.html"))
    }

    /**
     * A web view link (on the customer's own domain) shows its page in the sheet with the web tab's toolbar; the back
     * key goes back a page, as the tab's style asks ("custom?can-go-back"), and on the first page closes the sheet.
     */
    @Test
    fun webViewLinkShowsInTheSheetWithItsToolbar() {
        openFromHome("Our own site (sheet)")
        val page = "url=https://app.custom-domain.example/web/about.html"
        assertTrue(screen(), page in screen())
        // The privacy page is loaded as a link followed in the sheet. The next back returns to
        // about.html, and a second back closes the sheet, so webUrl() becomes null.
        step("weblink https://app.custom-domain.example/web/privacy.html")
        step("back")
        assertTrue(screen(), page in screen())
        step("back")
        assertNull(webUrl())
        step("tap Our own site (sheet)")
        step("weblink https://app.custom-domain.example/web/privacy.html")
        // The toolbar's back button must act as the back key does.
        step("tap back")
        assertTrue(screen(), page in screen())
        step("tap close")
        assertNull(webUrl())
    }

    /** A page that fails to load offers Reload; leaving the page takes the offer away with it. */
    @Test
    fun reloadOfferGoesWithTheFailedPage() {
        launch()
        step("allow")
        if ("#close_button" in screen()) step("tap #close_button")
        // The open step fails unless an activity of the app handles this link.
        step("open sampleapp:/tab/custom/none")
        assertTrue(screen(), "\"Reload\"" in screen())
        step("back")
        // Going back removes the page that failed, and its Reload offer goes with it.
        assertFalse(screen(), "\"Reload\"" in screen())
    }
}
