/*
 * Tests geofence notices of the SAMPLE03 app. A helper switches to that app twice with a location
 * answer and then leaves. Location steps then move the device outside and inside the fence while
 * the active notifications are read. The After method puts the app's own activation code back.
 */
package li.yapp.sdk.core.receiver

import android.app.Notification
import android.app.NotificationManager
import li.yapp.sdk.config.YLActivationCodeManager
import li.yapp.sdk.freshProcess
import li.yapp.start.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/**
 * Job 56: a geofence of the notification feed (the journal app's notice by the Umeda shop): the device moves into it,
 * Play services (its stand-in) sends the crossing to the app's receiver, which posts the fence's notice.
 */
class YLGeoFenceBroadcastReceiverJobTest : AppDriver() {
    private val nm get() = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
    /**
     * The text of each active notification, in the manager's order; the list is empty when nothing
     * is posted.
     */
    private val notices get() = nm.activeNotifications.map { it.notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString() }
    private val notice = "You are near the outlet corner of the Umeda shop: 30% off today."

    /**
     * Switches to the journal app (past its welcome page's start link); its first start asks for the location for its
     * geofence notices ([answer]), its next start registers them, and the user leaves the app.
     */
    private fun journalTwiceAndLeave(answer: String) {
        // Starts from a fresh process each time, so broadcasts and the analytics lock left by
        // earlier runs don't act on this one.
        freshProcess()
        launch()
        step("allow")
        if ("#close_button" in screen()) step("tap #close_button")
        step("open sampleapp:/?code=SAMPLE03")
        step("weblink native:")
        step(answer)
        step("open sampleapp:/?code=SAMPLE03")
        step("back")
    }

    @Test
    fun enteringTheFenceShowsItsNoticeAndTheHistoryKeepsIt() {
        journalTwiceAndLeave("allow")
        step("location 34.6900 135.5000") // 1.6 km away
        assertEquals(emptyList<String>(), notices)
        // A point inside the fence must give exactly one notification, carrying the fence's text.
        step("location 34.7025 135.4960")
        assertEquals(listOf(notice), notices)
        step("notification") // the app opens with the notice
        step("tap #close_button")
        step("tap Journal notices")
        assertTrue(screen(), "\"$notice\"" in screen())
        // Notifications are cleared first, so any notice posted on leaving would show up.
        nm.cancelAll()
        step("location 34.6900 135.5000") // leaving: the fence reports entering only
        assertEquals(emptyList<String>(), notices)
    }

    @Test
    fun withoutTheLocationPermissionNoFenceIsWatched() {
        journalTwiceAndLeave("deny")
        step("location 34.7025 135.4960")
        // This is the same inside point as in the first test, yet nothing is posted once location
        // was denied.
        assertEquals(emptyList<String>(), notices)
    }

    /** The app keeps its code in a process-wide holder: the next test of this JVM must start as the app itself. */
    @After
    fun backToOwnCode() {
        // Runs even after a failed test.
        YLActivationCodeManager.getInstance(RuntimeEnvironment.getApplication()).activationCode = "SAMPLE01"
    }
}
