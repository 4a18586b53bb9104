/*
 * Helpers the job tests share for finding views and moving through the Home list. allViews walks
 * every window's view tree, and views and webUrl filter what it finds. tapInHome drags the first
 * RecyclerView found until a quoted label appears in screen(), then taps it. searchUrl reads an
 * extra from whatever activity top is after the search.
 */
package li.yapp.sdk.features.freelayout

import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import li.yapp.start.AppDriver
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowUiAutomation

/** The views of type [T] in the app's windows, outermost first. */
inline fun <reified T : View> AppDriver.views(): List<T> = allViews().filterIsInstance<T>()

/**
 * Collects depth-first from each window root, so a parent comes before its children; children of a
 * view that is not shown are still visited, but isShown leaves them out too.
 */
fun allViews(): List<View> {
    val found = ArrayList<View>()
    fun walk(v: View) {
        if (v.isShown) found += v
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    android.view.WindowManagerGlobal.getInstance().windowViews.forEach(::walk)
    return found
}

/** The URL the shown web view was last told to load. */
fun AppDriver.webUrl(): String? = views<WebView>().firstNotNullOfOrNull { shadowOf(it).lastLoadedUrl }

/** Types [word] into the focused search field and searches; returns the link the opened search screen got. */
fun AppDriver.searchUrl(word: String): String {
    step("type $word")
    step("enter")
    return top.intent.getStringExtra("EX_REQUEST_URL").orEmpty()
}

/**
 * Drags the Home tab's list up a third of its height at a time, slowly and held before lifting (no fling, as a user
 * scrolls to a line), until [text] shows; then taps it.
 */
fun AppDriver.tapInHome(text: String) {
    val looper = shadowOf(Looper.getMainLooper())
    repeat(40) {
        if ("\"$text\"" in screen()) return step("tap $text")
        val list = views<RecyclerView>().first()
        val at = IntArray(2).also { list.getLocationOnScreen(it) }
        val x = at[0] + list.width / 2f
        // Each drag runs from 70% to 35% of the list's height; on a 1000 px list that is y 700 to
        // 350, moving the content about 350 px.
        val y0 = at[1] + list.height * 0.7f
        val y1 = at[1] + list.height * 0.35f
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float) = ShadowUiAutomation.injectInputEvent(
            MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0).apply { source = InputDevice.SOURCE_TOUCHSCREEN })
        touch(MotionEvent.ACTION_DOWN, y0)
        // Twenty moves 40 ms apart, then a 300 ms hold, keep the speed at the lift near zero, so
        // the list stops where the finger stops instead of flinging.
        for (i in 1..20) { looper.idleFor(Duration.ofMillis(40)); touch(MotionEvent.ACTION_MOVE, y0 + (y1 - y0) * i / 20) }
        looper.idleFor(Duration.ofMillis(300))
        touch(MotionEvent.ACTION_MOVE, y1)
        touch(MotionEvent.ACTION_UP, y1)
        step("wait 100")
    }
    throw AssertionError("the Home list shows no '$text'")
}
