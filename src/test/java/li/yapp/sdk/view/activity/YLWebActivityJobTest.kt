/*
 * Starts the licence page through the dynamic shortcut that the main screen registers. It then
 * checks that YLWebActivity loaded the licence HTML with an asset base URL and that the navigation
 * bar takes less than half of its parent.
 */
package li.yapp.sdk.view.activity

import android.content.Intent
import android.content.pm.ShortcutManager
import android.view.View
import android.webkit.WebView
import li.yapp.sdk.R
import li.yapp.start.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 47: the open source licences, opened from the launcher shortcut the main screen registers. */
class YLWebActivityJobTest : AppDriver() {
    @Test
    fun licenceShortcutShowsTheLicencePage() {
        launch()
        step("allow")
        val app = RuntimeEnvironment.getApplication()
        // single() fails unless exactly one dynamic shortcut has this id.
        val shortcut = app.getSystemService(ShortcutManager::class.java).dynamicShortcuts.single { it.id == "shortcut_licence" }
        // NEW_TASK is needed because the start comes from the application context, not from an
        // activity.
        app.startActivity(Intent(shortcut.intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        step("wait 500")
        assertTrue(top is YLWebActivity)
        // The WebView shadow keeps the last data and base URL passed to loadDataWithBaseURL.
        val page = shadowOf(top.findViewById<WebView>(R.id.webview)).lastLoadDataWithBaseURL
        assertTrue(page.data.contains("<h1>Open source licences</h1>"))
        assertTrue(page.baseUrl.startsWith("file:///android_asset/"))
        val bar = top.findViewById<View>(R.id.navigation_bar_layout)
        // The bar's height is compared with half its parent's height.
        assertTrue("the navigation bar leaves the screen under it to the page", bar.height < (bar.parent as View).height / 2)
    }
}
