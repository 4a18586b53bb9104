/*
 * Walks a block page reached from More: it checks the first blocks' texts, the shops' order after
 * a scroll, and that a grid item and the button block each open their target. The shop block asks
 * for the place each time the page is shown, so denyPlace follows every arrival.
 */
package li.yapp.sdk.features.atom

import li.yapp.start.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 43: a block page (More > Features) shows its blocks from layout + properties + data, and an item opens its link. */
class AtomJobTest : AppDriver() {
    private fun openFeatures() {
        launch()
        step("allow")
        if ("#close_button" in screen()) step("tap #close_button")
        step("tap More")
        step("tap Features")
    }

    /** The shop block asks for the place (unless an earlier test of this JVM already had it answered). */
    private fun denyPlace() {
        try {
            step("deny")
        } catch (e: AssertionError) {
            // Only the driver's failure for a missing request is swallowed, so a run where the
            // place was already answered still passes; every other failure is rethrown.
            if ("no permission is asked for" !in e.message.orEmpty()) throw e
        }
    }

    @Test
    fun blocksShowAndItemOpensItsLink() {
        openFeatures()
        denyPlace() // without the place the shop block's data is asked for without one
        var s = screen()
        // Each title is matched inside quotes, so it must be a view's whole text and not part of a
        // longer text.
        listOf("This month's picks", "Canvas tote", "Leather sneakers", "Free coffee").forEach { assertTrue("$it in\n$s", "\"$it\"" in s) }
        step("swipe up")
        s = screen()
        // shops in the operator's order (no place sent), then the button block
        assertTrue(s, Regex("\"Shibuya\"[\\s\\S]*\"Umeda\"[\\s\\S]*\"Tenjin\"").containsMatchIn(s) && "\"See all coupons\"" in s)
        step("swipe down")
        step("tap Cotton cap") // a grid item opens its link: the catalog product
        assertTrue(screen(), "Washed cotton in five colours" in screen())
        step("back")
        denyPlace() // the block page, shown again, asks again
        step("swipe up")
        step("tap See all coupons") // the button block opens the coupon tab
        assertTrue(screen(), "\"10% off your first purchase\"" in screen())
    }
}
