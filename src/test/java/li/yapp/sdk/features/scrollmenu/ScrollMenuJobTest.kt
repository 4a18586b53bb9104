/*
 * Opens the scroll menu from the Home list and checks its three tab labels, and that the first
 * page is the web page ending in about.html. It then swipes left and expects the news page's
 * article title.
 */
package li.yapp.sdk.features.scrollmenu

import li.yapp.sdk.features.freelayout.tapInHome
import li.yapp.sdk.features.freelayout.webUrl
import li.yapp.start.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 42: the scroll menu shows a tab strip of its entries; the first page shows first, a swipe shows the next. */
class ScrollMenuJobTest : AppDriver() {
    @Test
    fun tabStripHostsThePagesAndASwipeShowsTheNext() {
        launch()
        step("allow")
        tapInHome("Guide")
        assertTrue(screen(), listOf("\"About\"", "\"News\"", "\"Photos\"").all { it in screen() })
        assertTrue(webUrl().toString(), webUrl()!!.endsWith("/web/about.html"))
        step("swipe left")
        assertTrue(screen(), "Spring collection is here" in screen())
    }
}
