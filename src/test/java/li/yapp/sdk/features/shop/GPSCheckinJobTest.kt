package li.yapp.sdk.features.shop

import android.content.Context
import android.location.Location
import android.location.LocationManager
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.features.favorite.scrollTo
import li.yapp.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 18: GPS check-in from the home page's check-in link: the device's location fix goes to the server, which checks the user in at a shop nearby. */
class GPSCheckinJobTest : AppDriver() {
    private val device get() = YLDefaultManager.getInstance(RuntimeEnvironment.getApplication()).udid.ifEmpty { "-" }

    /** The device's GPS gets a fix, as a phone outdoors would. */
    private fun fix(latitude: Double, longitude: Double) {
        val lm = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude; this.longitude = longitude; accuracy = 10f; time = System.currentTimeMillis()
        })
        step("wait 1000")
    }

    /** Scrolls the home page to the check-in line and taps it. */
    private fun tapCheckIn() {
        scrollTo("\"Check in at a shop\"")
        step("tap Check in at a shop")
    }

    @Test
    fun checkInNeedsAShopNearby() {
        launch()
        step("allow")
        if ("#close_button" in screen()) step("tap #close_button")
        tapCheckIn()
        step("allow") // fine location
        assertTrue(screen(), "\"Searching for nearby shops…\"" in screen())
        fix(43.06, 141.35) // far from every shop
        assertTrue(screen(), "\"No shop to check in was found nearby.\"" in screen())
        assertEquals(emptyList<String>(), server.state().checkins(device))
        step("tap #positive_button")

        tapCheckIn()
        fix(35.6705, 139.7030) // at the Shibuya shop
        assertTrue(screen(), "#content_text \"Shibuya\"" in screen() && "\"Check-in complete\"" in screen())
        assertEquals(listOf("shop-shibuya"), server.state().checkins(device))
    }

    @Test
    fun withoutTheLocationPermissionNoCheckInIsMade() {
        launch()
        step("allow")
        if ("#close_button" in screen()) step("tap #close_button")
        tapCheckIn()
        step("deny")
        assertTrue(screen(), "\"Location services are off. Turn them on in the settings to check in.\"" in screen())
        assertEquals(emptyList<String>(), server.state().checkins(device))
    }
}
