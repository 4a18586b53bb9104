/*
 * Opens the coupon tab and checks cards, favourites and uses both on screen and in the server's
 * state, which is looked up by this device's id. Using a coupon goes through a confirmation; the
 * server then records the use, and both the list card and the reopened detail show it. For the
 * countdown coupon, the remaining time is read as HH:MM:SS text and compared as a string, which
 * orders correctly because the fields are zero-padded and of fixed width.
 */
package li.yapp.sdk.features.coupon

import com.airbnb.lottie.LottieAnimationView
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.features.freelayout.views
import li.yapp.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/**
 * Jobs 14 and 15: the coupon list (cards, favourite heart) and a coupon's detail with its one-time use; a countdown coupon
 * runs for its time after use.
 */
class CouponJobTest : AppDriver() {
    /** The device the stand-in server keeps this app's state under (its X-UDID; "-" when the device has none). */
    private val device get() = YLDefaultManager.getInstance(RuntimeEnvironment.getApplication()).udid.ifEmpty { "-" }

    private fun openCoupons() {
        launch()
        step("allow")
        if ("#close_button" in screen()) step("tap #close_button")
        step("tap Coupons")
    }

    @Test
    fun couponListShowsValidCouponsAndSavesAFavourite() {
        openCoupons()
        assertTrue(screen(), "\"10% off your first purchase\"" in screen() && "\"Free coffee\"" in screen() && "\"Valid until\"" in screen())
        // Passes only when hearts exist and each one has its animation composition loaded.
        assertTrue("every card's heart is drawn", views<LottieAnimationView>().let { h -> h.isNotEmpty() && h.all { it.composition != null } })
        step("tap #favorite") // the heart on the first card
        // The server must hold exactly this one favourite for the device, so nothing else may have
        // been saved before.
        assertEquals(listOf("coupon-1:welcome"), server.state().favorites(device))
        step("swipe up")
        // an ended coupon of the feed ("Spring sale", expired in 2024) gets no card
        assertTrue(screen(), "\"500 yen off after check-in\"" in screen())
        assertFalse(screen(), "Spring sale" in screen())
    }

    /** A coupon whose period has not started shows the notice, and its use button asks nothing. */
    @Test
    fun aCouponNotStartedYetCannotBeUsed() {
        openCoupons()
        step("swipe up")
        step("tap Summer sale 15% off")
        assertTrue(screen(), "#start_date_wait_text \"This coupon can be used only within its valid period.\"" in screen())
        step("tap #use_button")
        assertFalse(screen(), "Use this coupon?" in screen())
    }

    @Test
    fun aCouponIsUsedOnceAfterConfirmation() {
        openCoupons()
        step("tap Free coffee")
        step("tap #use_button")
        assertTrue(screen(), "\"Use this coupon?\"" in screen())
        step("tap #confirmation_not_use") // changed their mind: nothing is used
        assertFalse(screen(), "Use this coupon?" in screen())
        // Null means the server has no use recorded for this device and coupon.
        assertNull(server.state().couponUsed(device, "coupon-1:coffee"))

        step("tap #use_button")
        step("tap #confirmation_use")
        // Once the use is confirmed, it is on the server before the screen is checked.
        assertNotNull(server.state().couponUsed(device, "coupon-1:coffee"))
        assertTrue(screen(), "#expiration_used_label \"Used\"" in screen())
        step("back")
        assertTrue(screen(), "#expiration_used_label \"Used\"" in screen()) // the card in the list shows it used too
        step("tap Free coffee") // opened again, the used coupon offers no use button
        assertTrue(screen(), "#expiration_used_label \"Used\"" in screen())
        assertFalse(screen(), "#use_button" in screen())
    }

    @Test
    fun aUsedCountdownCouponCountsDownAndStaysRunning() {
        openCoupons()
        // At most two swipes to bring the card into view.
        repeat(2) { if ("\"Free refill for 10 minutes\"" !in screen()) step("swipe up") }
        step("tap Free refill for 10 minutes")
        step("tap #use_button")
        step("tap #confirmation_use")
        assertNotNull(server.state().couponUsed(device, "coupon-1:refill"))
        // Fails with the whole screen text when no rest time is shown.
        fun rest() = Regex("#rest_time \"(\\d\\d:\\d\\d:\\d\\d)\"").find(screen())?.groupValues?.get(1) ?: error(screen())
        val first = rest()
        step("wait 2000")
        // Two seconds later the text must be lower, e.g. 00:09:59 and then 00:09:57, and the first
        // reading must be at most ten minutes.
        assertTrue("$first, then ${rest()}", rest() < first && first <= "00:10:00")
        step("back")
        step("tap Free refill for 10 minutes") // opened again, the server reports its countdown running
        // Reopened, the remaining time still starts with 00:0, so it is under ten minutes, and no
        // used label shows while it runs.
        assertTrue(screen(), Regex("#rest_time \"00:0\\d:\\d\\d\"") in screen())
        assertFalse(screen(), "#expiration_used_label" in screen())
    }
}
