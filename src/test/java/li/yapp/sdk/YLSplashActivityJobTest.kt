/*
 * Tests the cold start. One test checks the main screen, its five tabs and the stored activation
 * code, and checks them again after a deep link that names another code. The other test stops the
 * driver's server and expects the splash to stay on top with the no-data toast.
 */
package li.yapp.sdk

import li.yapp.sdk.config.YLActivationCodeManager
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Cold start: the splash activates the app's code (GET /api/tabbar) and opens the main screen with the tab bar. */
class YLSplashActivityJobTest : AppDriver() {
    /**
     * True only when each of the five tab titles appears as a compose text node in the screen
     * dump; a single missing tab makes it false.
     */
    private fun tabs() = listOf("Home", "News", "Coupons", "Shops", "More").all { "compose \"$it\"" in screen() }

    @Test
    fun activatesAndOpensTheTabBar() {
        launch()
        step("allow")
        assertTrue(top.javaClass.name, top is YLMainActivity)
        assertTrue(screen(), tabs() && "\"Welcome to Sample Shop\"" in screen())
        // The code the splash activated is the one the code manager now holds.
        assertEquals("SAMPLE01", YLActivationCodeManager.getInstance(top).activationCode)
        // a "?code=" link names a code the app's contributors don't list: it is not taken, the app stays itself
        if ("#close_button" in screen()) step("tap #close_button")
        step("open sampleapp:/?code=OTHER99")
        assertTrue(top.javaClass.name, top is YLMainActivity)
        assertTrue(screen(), tabs())
        assertEquals("SAMPLE01", YLActivationCodeManager.getInstance(top).activationCode)
    }

    @Test
    fun withoutTheServerTheAppDoesNotStart() {
        server.stop()
        try {
            launch()
            assertTrue(top.javaClass.name, top is YLSplashActivity)
            assertEquals(top.getString(R.string.no_data_found), ShadowToast.getTextOfLatestToast())
        } finally {
            server.start()
        }
    }
}
