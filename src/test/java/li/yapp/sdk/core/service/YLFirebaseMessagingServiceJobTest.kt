/*
 * Tests hand pushes to the messaging service through AppDriver steps and check the outcome on
 * screen and in NotificationManager. Each test first runs started(), which begins from a fresh
 * process and passes the first-start screens. Whether the app is left or in front decides between
 * a status-bar notification and an in-app notice. A push without text is checked by counting the
 * notice lookups the test server records.
 */
package li.yapp.sdk.core.service

import android.app.Notification
import android.app.NotificationManager
import li.yapp.sdk.freshProcess
import li.yapp.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** Job 54: a push as FCM delivers it to the app's messaging service. */
class YLFirebaseMessagingServiceJobTest : AppDriver() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Read anew at each use, so every check sees the notifications active at that moment.
     */
    private val notifications get() = app.getSystemService(NotificationManager::class.java).activeNotifications.toList()

    private fun started() {
        freshProcess()
        launch()
        step("allow")
        if ("#close_button" in screen()) step("tap #close_button") // the latest push notice, shown at the first start
    }

    @Test
    fun aPushIsNotifiedAndItsTapOpensTheNotice() {
        started()
        step("back") // the user left the app
        step("push identifier=1 message=\"Thank you for installing the Sample Shop app.\"")
        // single() fails unless exactly one notification was posted.
        val posted = notifications.single().notification
        assertEquals("Thank you for installing the Sample Shop app.", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        step("notification")
        assertTrue(screen().contains("\"Welcome\""))
    }

    @Test
    fun inTheAppAPushShowsAsANoticeAndOneWithoutIdentifierShowsNothing() {
        started()
        step("push message=\"No identifier\"")
        // Neither a status-bar notification nor a notice results from a push without an
        // identifier.
        assertEquals(emptyList<Any>(), notifications)
        assertFalse(screen().contains("Spring collection"))
        step("push identifier=2 message=\"The spring collection is in all shops now.\"")
        assertTrue(screen().contains("\"Spring collection\""))
        assertEquals(emptyList<Any>(), notifications) // the notice replaces the status-bar one
    }

    @Test
    fun aPushWithoutTextLooksTheNoticesUp() {
        started()
        step("back")
        // Counts the recorded requests that start with GET /api/notification; comparing against
        // before means lookups made at launch do not count.
        fun lookups() = server.state().requests().count { it.startsWith("GET /api/notification") }
        val before = lookups()
        step("push identifier=3")
        // Gives the lookup time to reach the server before the count is taken.
        step("wait 1000")
        assertEquals(before + 1, lookups())
    }
}
