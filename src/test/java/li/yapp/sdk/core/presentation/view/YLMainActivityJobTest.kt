/*
 * Tests the main screen's tabs: switching content, a deep-linked screen dropped on the next tab
 * change, and rebuilds after the tab bar feed changes. tabBarChangedWhileAway makes the feed look
 * newer by bumping its file's modified time around a trip home. titleColor reads a tab title's
 * colour from the Compose semantics tree.
 */
package li.yapp.sdk.core.presentation.view

import android.view.ViewGroup
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.fragment.app.FragmentActivity
import java.io.File
import li.yapp.sdk.R
import li.yapp.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Main screen: the tab bar switches the tab content; after a deep link's screen a tab starts from its own first screen. */
class YLMainActivityJobTest : AppDriver() {
    /**
     * Home's welcome text as it appears in the screen dump; it tells whether the Home tab's
     * content is showing.
     */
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
        // No back-stack entries are left, so the deep-linked screen was not kept under the tab.
        assertEquals(0, (top as FragmentActivity).supportFragmentManager.backStackEntryCount)
    }

    /** The operator saves the tab bar again while the app is away (its feed is newer): back in front, the screen is rebuilt. */
    private fun tabBarChangedWhileAway() {
        val tabbar = File("stubs/li/yapp/stub/server/content/tabbar.json")
        val edited = tabbar.lastModified()
        try {
            // A time one minute later than the saved one makes the feed look newer on the return
            // from home.
            tabbar.setLastModified(edited + 60_000)
            step("home")
        } finally {
            // The time is restored even if the step throws, so later tests see the file unchanged.
            tabbar.setLastModified(edited)
        }
    }

    /** The tab bar changes while the app is away: back in front, the rebuilt navigation bar has its right button once. */
    @Test
    fun tabBarChangedWhileAwayKeepsOneRightButton() {
        launch()
        step("allow")
        if ("#close_button" in screen()) step("tap #close_button")
        // Counts the views in the right container; a rebuild that added the button again would
        // make the count 2.
        fun rightButtons() = top.findViewById<ViewGroup>(R.id.right_container).childCount
        assertEquals(1, rightButtons())
        tabBarChangedWhileAway()
        assertTrue(screen(), "compose \"Home\"" in screen())
        assertEquals(1, rightButtons())
    }

    /** The colour of a tab's title in the tab bar (the chosen tab's is the selected colour). */
    private fun titleColor(title: String): Color {
        // The tab bar's first child is the Compose root, whose semantics tree holds the tab
        // titles.
        val root = top.findViewById<ViewGroup>(R.id.tabbar).getChildAt(0) as ViewRootForTest
        // single throws unless exactly one node has text equal to the title.
        val node = root.semanticsOwner.getAllSemanticsNodes(false).single { it.config.getOrNull(SemanticsProperties.Text)?.singleOrNull()?.text == title }
        val layouts = ArrayList<TextLayoutResult>()
        // The text layout action fills the list with the node's laid-out text, and the colour
        // comes from that layout's style.
        node.config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        return layouts.single().layoutInput.style.color
    }

    /** A tab chosen before the tab bar is rebuilt: the first tab shows again, and it is the one highlighted. */
    @Test
    fun aRebuiltTabBarHighlightsTheFirstTab() {
        launch()
        step("allow")
        if ("#close_button" in screen()) step("tap #close_button")
        step("tap News")
        val selected = titleColor("News")
        // The selected and unselected colours must differ, or the later checks could not tell the
        // tabs apart.
        assertNotEquals(selected, titleColor("Home"))
        tabBarChangedWhileAway()
        assertTrue(screen(), home in screen() && "#title_text \"Home\"" in screen())
        assertEquals(selected, titleColor("Home"))
        assertNotEquals(selected, titleColor("News"))
    }
}
