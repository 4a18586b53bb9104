/*
 * Runs billing paths through links and uses open to poll the screen until the expected text shows.
 * One test refuses the switch to SAMPLE02. One walks purchase, subscribe and restore to the unpaid
 * alert, then checks a different alert for a product no contributor names. One gives the store a
 * held purchase first, so the content shows.
 */
package li.yapp.sdk.core.presentation

import com.android.billingclient.api.BillingClient
import li.yapp.sdk.config.YLActivationCodeManager
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Billing (Play Billing's stand-in answers unpaid): the paid app (SAMPLE02, its tab bar lists its own code as a
 * contributor) is not switched to; purchase, subscribe and restore of the product "premium" end in the app's "No
 * purchase" answer and its content (the contributor's link, the videos) stays shut. A purchase the store holds
 * (given by the test) opens the content.
 */
class BillingManagerJobTest : AppDriver() {
    private fun start() {
        launch()
        step("allow")
        if ("#close_button" in screen()) step("tap #close_button")
    }

    /** Opens the link as another app would, and gives the splash and the store (background work) up to 20 s to show [shows]. */
    private fun open(link: String, shows: String) {
        step("open $link")
        var n = 0
        // The screen is checked before each wait, so at most 20 one-second waits run. If the text
        // never shows, the loop simply ends and the caller's assert reports the screen.
        while (shows !in screen() && n++ < 20) step("wait 1000")
    }

    @Test
    fun paidAppSwitchIsRefused() {
        start()
        open("sampleapp://?code=SAMPLE02", "compose \"Home\"")
        assertTrue(top.javaClass.name, top is YLMainActivity)
        assertTrue(screen(), "compose \"Home\"" in screen() && "compose \"Outlet\"" !in screen() && "#alertTitle" !in screen())
        assertEquals("SAMPLE01", YLActivationCodeManager.getInstance(top).activationCode)
    }

    @Test
    fun purchaseSubscribeAndRestoreEndUnpaid() {
        start()
        for (link in listOf("purchase", "subscribe", "restore")) {
            open("sampleapp:/$link/premium", "#alertTitle")
            assertTrue(screen(), "#alertTitle \"No purchase\"" in screen() && "\"Welcome to Sample Shop\"" in screen())
            // The alert is dismissed so that the next link starts from the home screen.
            step("tap OK")
        }
        assertTrue(screen(), "\"How to fold the tote\"" !in screen())
        // a product no contributor names: nothing to restore to, so no store is asked
        open("sampleapp:/restore/other", "#alertTitle")
        assertTrue(screen(), "#alertTitle \"Not purchased\"" in screen())
    }

    @Test
    fun heldPurchaseOpensTheContent() {
        start()
        // The purchase is placed in the store before the link opens, so the purchase flow finds it
        // already held.
        BillingClient.givePurchase(top, BillingClient.ProductType.INAPP, "premium")
        open("sampleapp:/purchase/premium", "\"How to fold the tote\"")
        assertTrue(screen(), "\"How to fold the tote\"" in screen() && "#alertTitle" !in screen())
    }
}
