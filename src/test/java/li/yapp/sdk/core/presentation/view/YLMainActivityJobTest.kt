package li.yapp.sdk.core.presentation.view

import androidx.fragment.app.FragmentActivity
import li.yapp.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Main screen: the tab bar switches the tab content; after a deep link's screen a tab starts from its own first screen. */
class YLMainActivityJobTest : AppDriver() {
    private val home = "\"Welcome to Sample Shop\""

    @Test
    fun tabsSwitchContent() {
        launch()
        step("allow")
        if ("#close_button" in screen()) step("tap #close_button")
        assertTrue(screen(), home in screen() && "#title_text \"Home\"" in screen())
        step("tap News")
        assertTrue(screen(), "#title_text \"News\"" in screen() && home !in screen())
        // a deep link shows its screen over the tab; the next tab choice starts with an empty history
        step("open sampleapp:/tab/coupon/1")
        assertTrue(screen(), "\"Free coffee\"" in screen())
        step("tap News")
        step("tap Home")
        assertTrue(screen(), home in screen())
        assertFalse(screen(), "\"Free coffee\"" in screen())
        assertEquals(0, (top as FragmentActivity).supportFragmentManager.backStackEntryCount)
    }
}
