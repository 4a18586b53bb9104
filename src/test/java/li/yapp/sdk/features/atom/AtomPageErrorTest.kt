/*
 * Stops the server while the block page is opened to get its error view, then starts it again and
 * checks that Reload brings the page.
 */
package li.yapp.sdk.features.atom

import li.yapp.start.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 43's error path: a block page that could not be loaded shows the error view, and Reload loads it. */
class AtomPageErrorTest : AppDriver() {
    @Test
    fun aPageThatFailedToLoadLoadsAgainOnReload() {
        launch()
        step("allow")
        if ("#close_button" in screen()) step("tap #close_button")
        step("tap More")
        server.stop() // the network is gone
        try {
            step("tap Features")
            assertTrue(screen(), "\"Reload\"" in screen() && "This month's picks" !in screen())
        } finally {
            // Restarted in finally, so a failed check still leaves the server running for Reload
            // and for later tests.
            server.start()
        }
        step("tap Reload")
        // The same tolerance as in the block page test: a page that asks for nothing does not
        // fail.
        try {
            step("deny") // the loaded page's shop block asks for the place
        } catch (e: AssertionError) {
            if ("no permission is asked for" !in e.message.orEmpty()) throw e
        }
        assertTrue(screen(), "\"This month's picks\"" in screen() && "\"Reload\"" !in screen())
    }
}
