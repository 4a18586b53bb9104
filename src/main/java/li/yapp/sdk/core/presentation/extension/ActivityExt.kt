/*
 * Runs one of two callbacks by the window's width in dp.
 */
package li.yapp.sdk.core.presentation.extension

import android.app.Activity
import androidx.window.layout.WindowMetricsCalculator

fun Activity.executeWithWindowSize(
    onNormalScreen: () -> Unit = {},
    onLargeScreen: () -> Unit = {}
) {
    // A 1080 px window at density 3 gives 360 dp, under 600, so onNormalScreen runs.
    val widthDp = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this).bounds.width() /
        resources.displayMetrics.density
    if (widthDp < 600) {
        onNormalScreen()
    } else {
        onLargeScreen()
    }
}
