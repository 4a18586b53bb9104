/*
 * Opens the catalog from More and taps its first tile with raw touch events, since the tiles carry
 * no text. It then checks the detail's texts, the screen names the server counted for analytics,
 * and the share menu.
 */
package li.yapp.sdk.features.catalog

import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import java.time.Duration
import li.yapp.sdk.freshProcess
import li.yapp.start.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUiAutomation

/** Job 19: the catalog tab (square product tiles, the feed's style 0), a product's detail and its share menu. */
class CatalogJobTest : AppDriver() {
    /** Taps the screen at (x, y): the tiles are pictures without a text or id to name them by. */
    private fun tapAt(x: Float, y: Float) {
        // Both events share one down time, so they form a single gesture.
        val t = SystemClock.uptimeMillis()
        fun touch(action: Int) = ShadowUiAutomation.injectInputEvent(
            MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, x, y, 0).apply { source = InputDevice.SOURCE_TOUCHSCREEN })
        touch(MotionEvent.ACTION_DOWN)
        // Advances the main looper by 50 ms, so the down is handled before the up arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        touch(MotionEvent.ACTION_UP)
        step("wait 300")
    }

    @Test
    fun aProductTileOpensItsDetail() {
        // Called before launch, so the app starts anew for this test.
        freshProcess()
        launch()
        step("allow")
        if ("#close_button" in screen()) step("tap #close_button")
        step("tap More")
        step("tap Catalog")
        assertTrue(screen(), "#title_text \"Catalog\"" in screen())
        // 120 is the middle of the first of three 240 px columns on a 720 px wide screen.
        tapAt(120f, 208f) // the first tile, under the navigation bar (720 px wide screen, 3 tiles a row)
        assertTrue(screen(), "#info_title \"Canvas tote\"" in screen() && "\"A roomy bag for every day. 3,300 yen.\"" in screen())
        step("wait 1000") // the screen posts name the shown product, the first of the detail's four
        val screens = server.state().analyticsCounts().keys
        assertTrue(screens.toString(), "screen:Canvas tote" in screens && "screen:Leather sneakers" !in screens)
        step("tap #toolbar_action_button") // share: the menu offers the product's picture (its first link)
        assertTrue(screen(), "\"Other apps\"" in screen() && "\"Save to photos\"" in screen())
    }
}
