/*
 * Drives the router through links and checks each action's effect. It checks the clipboard text,
 * the intent lines the driver prints for browser and app launches, the refusal snackbar for a host
 * off the allow-list, and a restart that starts the splash after the main activity.
 */
package li.yapp.sdk.config

import android.content.ClipboardManager
import android.content.Context
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import li.yapp.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The router's actions from links: copy, browser (allow-listed only), launch another app, restart. */
class YLRouterActionJobTest : AppDriver() {
    /** What the driver printed while the step ran (it names the intents that leave the app). */
    private fun stepOut(s: String): String {
        val buf = ByteArrayOutputStream()
        val old = System.out
        // Autoflush is on, so each line the driver prints during the step lands in the buffer
        // right away.
        System.setOut(PrintStream(buf, true))
        // The finally puts the real stdout back even when the step throws.
        try { step(s) } finally { System.setOut(old) }
        // The captured text is echoed so it still shows in the test log.
        return buf.toString().also(::print)
    }

    @Test
    fun actions() {
        launch()
        step("allow")
        if ("#close_button" in screen()) step("tap #close_button")
        step("open sampleapp:/action/copy?text=SPRING10")
        val clip = (top.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip
        assertEquals("SPRING10", clip?.getItemAt(0)?.text.toString())
        var out = stepOut("open sampleapp:/action/browser?url=https://www.sample-shop.example/sale")
        assertTrue(out, "opens outside the app: Intent { act=android.intent.action.VIEW dat=https://www.sample-shop.example/" in out)
        out = stepOut("open sampleapp:/action/browser?url=https://elsewhere.example/")
        assertTrue(out, "opens outside the app" !in out && "\"This link cannot be opened.\"" in screen())
        out = stepOut("open sampleapp:/launch/app?scheme=otherapp://home&fallback=com.example.other")
        assertTrue(out, "dat=otherapp://home" in out)
        out = stepOut("open sampleapp:/action/restart")
        // Only the text after the main activity's start line is searched, so the splash must have
        // started later than it.
        assertTrue(out, out.substringAfter("start li.yapp.sdk.core.presentation.view.YLMainActivity").contains("start li.yapp.sdk.YLSplashActivity"))
        assertTrue(screen(), "\"Welcome to Sample Shop\"" in screen())
    }
}
