/*
 * Opens the notification history from the More tab, swiping up at most eight times until its entry
 * shows. It checks two lines of the list, then checks that tapping the install message shows the
 * page it links to.
 */
package li.yapp.sdk.features.notification

import li.yapp.start.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Test

/** The notification history (More > Notifications): GET /api/notification; a tapped line opens its link. */
class NotificationJobTest : AppDriver() {
    @Test
    fun history() {
        launch()
        step("allow")
        if ("#close_button" in screen()) step("tap #close_button")
        step("tap More")
        repeat(8) { if ("\"Notifications\"" !in screen()) step("swipe up") }
        step("tap Notifications")
        assertTrue(screen(), "\"Spring collection\"" in screen() && "\"Thank you for installing the Sample Shop app.\"" in screen())
        step("tap Thank you for installing the Sample Shop app.")
        assertTrue(screen(), "\"10% off your first purchase\"" in screen())
    }
}
