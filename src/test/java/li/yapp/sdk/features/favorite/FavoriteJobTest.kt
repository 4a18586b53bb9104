/*
 * Taps the favourite toggle on home and, after each tap, checks the server's favourite list for
 * this device and the Favourites screen under More. A toggle id the server doesn't know must end
 * in the app's load-failure toast, with nothing saved.
 */
package li.yapp.sdk.features.favorite

import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.features.freelayout.tapInHome
import li.yapp.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * Job 38: the favourite toggle link (`/api/action/favorite?id=`) adds and removes a favourite on the server through the
 * app's own request layer, and the Favourites screen lists what the server holds.
 */
class FavoriteJobTest : AppDriver() {
    /**
     * The server keys favourites by the device's udid, or by "-" when the udid is empty.
     */
    private val device get() = YLDefaultManager.getInstance(RuntimeEnvironment.getApplication()).udid.ifEmpty { "-" }

    private fun openFavourites() {
        step("tap More")
        // At most one swipe, only when the line is not shown yet.
        if ("\"Favourites\"" !in screen()) step("swipe up")
        step("tap Favourites")
    }

    @Test
    fun theToggleAddsAndRemovesAServerFavourite() {
        launch()
        step("allow")
        if ("#close_button" in screen()) step("tap #close_button")
        // A slow scroll stops at the line, where a swipe could fling past it.
        scrollTo("Mark the Shibuya shop")
        step("tap Mark the Shibuya shop")
        assertEquals(listOf("shop-shibuya"), server.state().favorites(device))
        openFavourites()
        assertTrue(screen(), "#textView \"Shibuya\"" in screen())

        step("tap Home")
        scrollTo("Mark the Shibuya shop")
        step("tap Mark the Shibuya shop") // a second tap takes it off again
        // The same link removes what it added, so the device's list is empty again.
        assertEquals(emptyList<String>(), server.state().favorites(device))
        openFavourites()
        assertTrue(screen(), "\"No favourites yet.\"" in screen())
    }

    @Test
    fun aToggleTheServerRefusesEndsInAMessage() {
        launch()
        step("allow")
        tapInHome("More to try")
        step("tap Mark last year's offer as a favourite") // an id the server doesn't know
        assertEquals("No data could be loaded.", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<String>(), server.state().favorites(device))
    }
}
