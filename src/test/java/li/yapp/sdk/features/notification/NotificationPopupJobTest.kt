package li.yapp.sdk.features.notification

import li.yapp.start.AppDriver
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The newest notification shows as an in-app pop-up at start; its text opens the link, its close button only closes it. */
class NotificationPopupJobTest : AppDriver() {
    private val popup = "\"The spring collection is in all shops now.\""

    @Test
    fun popupOpensItsLink() {
        launch()
        step("allow")
        assertTrue(screen(), popup in screen())
        step("tap The spring collection is in all shops now.")
        assertFalse(screen(), popup in screen())
        assertTrue(screen(), "\"Light colours and soft leather: see the new bags and shoes in every shop from the first of April.\"" in screen())
    }

    @Test
    fun closeOnlyCloses() {
        launch()
        step("allow")
        step("tap #close_button")
        assertFalse(screen(), popup in screen())
        assertTrue(screen(), "\"Welcome to Sample Shop\"" in screen())
    }
}
