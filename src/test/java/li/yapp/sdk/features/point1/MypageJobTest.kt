/*
 * Opens My page from the Home list. It checks that the top activity is the fragment base activity
 * and that the shown web view last loaded the card's front page.
 */
package li.yapp.sdk.features.point1

import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.features.freelayout.tapInHome
import li.yapp.sdk.features.freelayout.webUrl
import li.yapp.start.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 36: My page (point card v1) opens on its own screen with the front side of the card loaded. */
class MypageJobTest : AppDriver() {
    @Test
    fun myPageShowsTheFrontOfTheCard() {
        launch()
        step("allow")
        tapInHome("My page")
        assertTrue(top is YLFragmentBaseActivity)
        assertTrue(webUrl().toString(), webUrl()!!.endsWith("/web/mypage-front.html"))
    }
}
