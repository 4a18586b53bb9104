package li.yapp.sdk.core.presentation

import li.yapp.start.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * In-app purchase from a /purchase/<product> link: the product has a contributor (where a purchase leads), the store
 * (none under Robolectric) answers unpaid, so the app says so and goes nowhere. A restore of a product without a
 * contributor asks no store and says the content is not purchased.
 */
class BillingManagerJobTest : AppDriver() {
    @Test
    fun unpaidPurchaseAndRestore() {
        launch()
        step("allow")
        if ("#close_button" in screen()) step("tap #close_button")
        step("open sampleapp:/purchase/premium")
        var n = 0
        while ("#alertTitle" !in screen() && n++ < 15) step("wait 1000")
        assertTrue(screen(), "#alertTitle \"No purchase\"" in screen() && "\"Welcome to Sample Shop\"" in screen())
        step("tap OK")
        step("open sampleapp:/restore/other")
        assertTrue(screen(), "#alertTitle \"Not purchased\"" in screen())
    }
}
