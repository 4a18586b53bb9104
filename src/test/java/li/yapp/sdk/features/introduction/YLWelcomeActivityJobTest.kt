/*
 * Switches the app's code through sampleapp: links and checks which activity ends up on top. The
 * first test follows the welcome web page's native: link to the main activity, then checks that
 * the same code no longer brings the welcome page back. The second expects a JSON welcome page
 * drawn natively. The @After step resets the stored code so that every test starts from the same
 * one.
 */
package li.yapp.sdk.features.introduction

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import li.yapp.sdk.config.YLActivationCodeManager
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity
import li.yapp.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Welcome pages: switching to the second app (a "?code=" link its contributors list) shows its welcome page before the
 * tab bar; the page's start link (native:) goes on to the main screen, and the page is not shown again.
 */
class YLWelcomeActivityJobTest : AppDriver() {
    /**
     * A depth-first search from the given view that returns the first WebView, or null when the
     * tree has none.
     */
    private fun webView(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    @Test
    fun welcomeShownOnceThenMain() {
        launch()
        step("allow")
        // The pop-up may or may not be up after the permission answer, so it is closed only when
        // its button shows.
        if ("#close_button" in screen()) step("tap #close_button")
        step("open sampleapp:/?code=SAMPLE03")
        assertTrue(top.javaClass.name, top is YLWelcomeActivity)
        val web = webView(top.window.decorView)!!
        val page = "http://api.vendor-main.example/web/welcome.html"
        assertEquals(page, shadowOf(web).lastLoadedUrl)
        step("weblink native:") // the page's "Start" link
        assertTrue(top.javaClass.name, top is YLMainActivity)
        assertTrue(screen(), "compose \"Journal\"" in screen() && "compose \"Journal news\"" in screen())
        // The page's URL must be recorded as loaded once the start link has been followed.
        assertTrue(YLDefaultManager.getInstance(top).loadedWelcomeUrl.contains(page))
        step("open sampleapp:/?code=SAMPLE03")
        // Opening the same code a second time must land on the main activity, not on the welcome
        // page.
        assertTrue(top.javaClass.name, top is YLMainActivity)
        // back to the app's own code, which is always taken
        step("open sampleapp:/?code=SAMPLE01")
        assertTrue(screen(), "compose \"Home\"" in screen() && "compose \"Journal\"" !in screen())
    }

    /** A welcome link to a native page (the fourth app's, JSON) shows that page with its content. */
    @Test
    fun nativeWelcomePageShowsItsContent() {
        launch()
        step("allow")
        if ("#close_button" in screen()) step("tap #close_button")
        step("open sampleapp:/?code=SAMPLE04")
        assertTrue(top.javaClass.name, top is YLWelcomeActivity)
        assertTrue(screen(), "\"Welcome to Sample Shop\"" in screen() && "No data could be loaded." !in screen())
    }

    /** The app keeps its code in a process-wide holder: the next test of this JVM must start as the app itself. */
    @After
    fun backToOwnCode() {
        YLActivationCodeManager.getInstance(RuntimeEnvironment.getApplication()).activationCode = "SAMPLE01"
    }
}
