/*
 * Finds a text by dragging the list in slow steps with touch events injected on the main looper,
 * making at most 15 drags.
 */
package li.yapp.sdk.features.favorite

import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import java.time.Duration
import li.yapp.start.AppDriver
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUiAutomation

/**
 * Scrolls the screen's list with slow finger drags (800 px, held before lifting, so no fling runs past a line) until
 * [text] shows; a `swipe` step flings several screens at once.
 */
fun AppDriver.scrollTo(text: String) {
    val looper = shadowOf(Looper.getMainLooper())
    repeat(15) {
        // Returns as soon as the text shows, so no drag runs when it is already on screen.
        if (text in screen()) return
        val t = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float) = ShadowUiAutomation.injectInputEvent(
            MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, 360f, y, 0).apply { source = InputDevice.SOURCE_TOUCHSCREEN })
        touch(MotionEvent.ACTION_DOWN, 1100f)
        // Ten moves of 80 px, 30 ms apart, take the finger from 1100 to 300.
        for (i in 1..10) { looper.idleFor(Duration.ofMillis(30)); touch(MotionEvent.ACTION_MOVE, 1100f - 80f * i) }
        // The 300 ms hold before lifting lets the speed fall, so lifting starts no fling.
        looper.idleFor(Duration.ofMillis(300))
        touch(MotionEvent.ACTION_UP, 300f)
        step("wait 200")
    }
}
