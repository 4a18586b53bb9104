package li.yapp.sdk.core.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import kotlin.concurrent.thread
import li.yapp.sdk.freshProcess
import li.yapp.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Job 54: a push as FCM delivers it to the app's messaging service. */
class YLFirebaseMessagingServiceJobTest : AppDriver() {
    private val app get() = RuntimeEnvironment.getApplication()
    private val notifications get() = app.getSystemService(NotificationManager::class.java).activeNotifications.toList()

    /** Hands the push to the service the way FCM's receiver does: created, then handleIntent on a worker thread. */
    private fun push(id: String, vararg data: Pair<String, String>) {
        val intent = Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", id).putExtra("from", "123456789012")
        data.forEach { intent.putExtra(it.first, it.second) }
        val service = Robolectric.buildService(YLFirebaseMessagingService::class.java).create().get()
        thread { service.handleIntent(intent) }.join()
        step("wait 1000")
    }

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
        push("0:1", "identifier" to "1", "message" to "Thank you for installing the Sample Shop app.")
        val posted = notifications.single().notification
        assertEquals("Thank you for installing the Sample Shop app.", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        step("notification")
        assertTrue(screen().contains("\"Welcome\""))
    }

    @Test
    fun inTheAppAPushShowsAsANoticeAndOneWithoutIdentifierShowsNothing() {
        started()
        push("0:2", "message" to "No identifier")
        assertEquals(emptyList<Any>(), notifications)
        assertFalse(screen().contains("Spring collection"))
        push("0:3", "identifier" to "2", "message" to "The spring collection is in all shops now.")
        assertTrue(screen().contains("\"Spring collection\""))
        assertEquals(emptyList<Any>(), notifications) // the notice replaces the status-bar one
    }
}
