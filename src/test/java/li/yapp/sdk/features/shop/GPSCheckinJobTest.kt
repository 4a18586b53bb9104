/*
 * Runs GPS check-in from the Home page under three conditions: a set location, no location fix and
 * a denied permission. Each time it compares the screen with the server's recorded check-ins for
 * this device. start does the launch steps, and tapCheckIn scrolls to the check-in line and taps
 * it.
 */
package li.yapp.sdk.features.shop

import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.features.favorite.scrollTo
import li.yapp.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** Job 18: GPS check-in from the home page's check-in link: the device's position goes to the server, which checks the user in at a shop nearby. */
class GPSCheckinJobTest : AppDriver() {
    /**
     * An empty udid becomes "-", so the server lookup always gets a non-empty key.
     */
    private val device get() = YLDefaultManager.getInstance(RuntimeEnvironment.getApplication()).udid.ifEmpty { "-" }

    private fun start() {
        launch()
        step("allow")
        if ("#close_button" in screen()) step("tap #close_button")
    }

    /** Scrolls the home page to the check-in line and taps it. */
    private fun tapCheckIn() {
        scrollTo("\"Check in at a shop\"")
        step("tap Check in at a shop")
    }

    @Test
    fun checkInNeedsAShopNearby() {
        start()
        step("location 43.06 141.35") // far from every shop
        tapCheckIn()
        step("allow") // fine location
        assertTrue(screen(), "\"No shop to check in was found nearby.\"" in screen())
        // The failed search must leave no check-in recorded before the second try at the shop's
        // position.
        assertEquals(emptyList<String>(), server.state().checkins(device))
        step("tap #positive_button")

        step("location 35.6705 139.7030") // at the Shibuya shop
        // The location permission was granted on the first try, so this second tap takes no allow
        // step.
        tapCheckIn()
        assertTrue(screen(), "#content_text \"Shibuya\"" in screen() && "\"Check-in complete\"" in screen())
        assertEquals(listOf("shop-shibuya"), server.state().checkins(device))
    }

    @Test
    fun withoutAFixTheSearchGivesUpAfter30Seconds() {
        start()
        tapCheckIn()
        step("allow")
        assertTrue(screen(), "\"Searching for nearby shops…\"" in screen())
        // The wait runs the clock 30 seconds with no location set, long enough for the search to
        // give up.
        step("wait 30000")
        assertTrue(screen(), "\"Your location could not be found. Please try again.\"" in screen() && "Searching" !in screen())
        assertEquals(emptyList<String>(), server.state().checkins(device))
    }

    @Test
    fun withoutTheLocationPermissionNoCheckInIsMade() {
        start()
        tapCheckIn()
        step("deny")
        assertTrue(screen(), "\"Location services are off. Turn them on in the settings to check in.\"" in screen())
        assertEquals(emptyList<String>(), server.state().checkins(device))
    }
}
