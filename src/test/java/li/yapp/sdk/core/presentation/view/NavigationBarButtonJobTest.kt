/*
 * Checks that the Search entry is not drawn as a tab, and that tapping the navigation bar's icon
 * opens the search activity.
 */
package li.yapp.sdk.core.presentation.view

import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity
import li.yapp.start.AppDriver
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The tab bar entry marked navigationbar?right is no tab: it is the nav bar's right button, which opens its link. */
class NavigationBarButtonJobTest : AppDriver() {
    @Test
    fun rightButtonOpensItsLink() {
        launch()
        step("allow")
        if ("#close_button" in screen()) step("tap #close_button")
        // No compose Search node means the entry is absent from the tab bar.
        assertFalse(screen(), "compose \"Search\"" in screen())
        step("tap #icon")
        assertTrue(top.javaClass.name, top is YLPrSearchActivity)
    }
}
