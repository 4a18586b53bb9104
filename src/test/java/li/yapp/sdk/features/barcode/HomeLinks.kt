package li.yapp.sdk.features.barcode

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import li.yapp.start.AppDriver

/** Launches the app and taps the home screen's line [title], scrolling the home list to it a little at a time (a swipe flings past it). */
fun AppDriver.openFromHome(title: String) {
    launch()
    step("allow")
    if ("#close_button" in screen()) step("tap #close_button")
    var dy = 300
    var last = ""
    repeat(60) {
        val now = screen()
        if ("\"$title\"" in now) return step("tap $title")
        if (now == last) dy = -dy // the end of the list: back the other way
        last = now
        lists(top.window.decorView).maxByOrNull { it.height }?.scrollBy(0, dy)
        step("wait 100")
    }
    println(screen())
    step("tap $title")
}

private fun lists(v: View): List<RecyclerView> =
    if (v is RecyclerView) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { lists(v.getChildAt(it)) } else emptyList()
