/*
 * Opens the Home cell that brings up the free-layout pop-up and checks it two ways: its close
 * button removes the pop-up's text from screen(), and a search bar inside it passes its typed word
 * to the search through searchUrl.
 */
package li.yapp.sdk.features.freelayout.view.dialog

import li.yapp.sdk.features.freelayout.searchUrl
import li.yapp.sdk.features.freelayout.tapInHome
import li.yapp.start.AppDriver
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 11: a callback link opens the free-layout pop-up with the content the link names; its close button closes it. */
class FreeLayoutDialogJobTest : AppDriver() {
    @Test
    fun callbackLinkOpensThePopupAndCloseClosesIt() {
        launch()
        step("allow")
        tapInHome("Today's tip")
        assertTrue(screen(), "Members save more" in screen())
        step("tap #close_button")
        assertFalse(screen(), "Members save more" in screen())
    }

    @Test
    fun aSearchBarInThePopupTakesItsWordToTheSearch() {
        launch()
        step("allow")
        tapInHome("Today's tip")
        step("tap Search the news")
        val url = searchUrl("spring")
        assertTrue(url, url.endsWith("&q=spring"))
    }
}
