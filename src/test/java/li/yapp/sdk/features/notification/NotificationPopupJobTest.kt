/*
 * Three launches check the start-up pop-up. With the notification permission granted beforehand,
 * its text opens the linked article and its close button leaves the home page in view. Without the
 * grant, the pop-up must be up once the permission answer is given.
 */
package li.yapp.sdk.features.notification

import android.Manifest
import li.yapp.start.AppDriver
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The newest notification shows as an in-app pop-up at start; its text opens the link, its close button only closes it.
 * At the first start it comes while the permission dialog pauses the main screen, and is up after the answer.
 */
class NotificationPopupJobTest : AppDriver() {
    private val popup = "\"The spring collection is in all shops now.\""

    private fun launchAllowed() {
        // The permission is granted before launch, so these tests take no allow step.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        launch()
    }

    @Test
    fun popupOpensItsLink() {
        launchAllowed()
        assertTrue(screen(), popup in screen())
        step("tap The spring collection is in all shops now.")
        assertFalse(screen(), popup in screen())
        assertTrue(screen(), "\"Light colours and soft leather: see the new bags and shoes in every shop from the first of April.\"" in screen())
    }

    @Test
    fun popupOfTheFirstStartIsUpAfterThePermissionAnswer() {
        // There is no grant here, so the permission answer comes first and the pop-up is checked
        // only after it.
        launch()
        step("allow")
        assertTrue(screen(), popup in screen())
    }

    @Test
    fun closeOnlyCloses() {
        launchAllowed()
        step("tap #close_button")
        assertFalse(screen(), popup in screen())
        assertTrue(screen(), "\"Welcome to Sample Shop\"" in screen())
    }
}
