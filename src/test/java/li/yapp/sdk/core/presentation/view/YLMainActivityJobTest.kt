package li.yapp.sdk.core.presentation.view

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import java.io.File
import li.yapp.sdk.R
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

    /** The tab bar changes while the app is away: back in front, the rebuilt navigation bar has its right button once. */
    @Test
    fun tabBarChangedWhileAwayKeepsOneRightButton() {
        launch()
        step("allow")
        if ("#close_button" in screen()) step("tap #close_button")
        fun rightButtons() = top.findViewById<ViewGroup>(R.id.right_container).childCount
        assertEquals(1, rightButtons())
        val tabbar = File("stubs/li/yapp/stub/server/content/tabbar.json")
        val edited = tabbar.lastModified()
        try {
            tabbar.setLastModified(edited + 60_000) // the operator saves the tab bar again: its feed is newer
            step("home")
        } finally {
            tabbar.setLastModified(edited)
        }
        assertTrue(screen(), "compose \"Home\"" in screen())
        assertEquals(1, rightButtons())
    }
}
