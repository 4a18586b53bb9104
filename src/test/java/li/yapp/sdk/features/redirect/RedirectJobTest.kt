/*
 * Follows redirect links from the Home list and from sampleapp: links. It checks the page shown
 * after a good redirect, and the messages shown for a target that is not allowed and for a failed
 * load.
 */
package li.yapp.sdk.features.redirect

import li.yapp.start.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Test

/** A redirect link (home > Campaign, /api/tab/redirect/1): the app follows the Location of the 302 to this month's coupon. */
class RedirectJobTest : AppDriver() {
    @Test
    fun campaign() {
        launch()
        step("allow")
        if ("#close_button" in screen()) step("tap #close_button")
        // Swipes up only while the cell is off screen, at most twelve times, before tapping it.
        repeat(12) { if ("\"Campaign\"" !in screen()) step("swipe up") }
        step("tap Campaign")
        assertTrue(screen(), "\"Free coffee\"" in screen())
    }

    /** A redirect to a link outside the allow-list says it can't be opened; one that fails offers to load it again. */
    @Test
    fun disallowedOrFailedRedirectSaysSo() {
        launch()
        step("allow")
        if ("#close_button" in screen()) step("tap #close_button")
        step("open sampleapp:/tab/redirect/2")
        assertTrue(screen(), "\"This link cannot be opened.\"" in screen())
        step("open sampleapp:/tab/redirect/none")
        assertTrue(screen(), "\"No data could be loaded.\"" in screen() && "\"Reload\"" in screen())
    }
}
