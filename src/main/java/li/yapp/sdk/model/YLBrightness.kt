/*
 * Sets an activity window's brightness either to full or back to the default, chosen by an int
 * code passed to switchBrightness.
 */
package li.yapp.sdk.model

import android.app.Activity

object YLBrightness {
    var BRIGHTNESS_HIGH = 1
    var BRIGHTNESS_RESET = 0

    /**
     * Dividing by 100 gives -0.01. Android treats any negative screenBrightness as no override, so
     * the user's preferred brightness applies again.
     */
    private var DEFAULT_BRIGHTNESS = -1f

    private fun brightnessReset(activity: Activity?) {
        if (activity != null) {
            val window = activity.window
            if (window != null) {
                val layoutParams = window.attributes
                layoutParams.screenBrightness = DEFAULT_BRIGHTNESS / 100.0f
                // Assigning the attributes back to the window is what applies the change; editing
                // the copy alone does nothing.
                window.attributes = layoutParams
            }
        }
    }

    private fun brightnessHigh(activity: Activity?) {
        if (activity != null) {
            val window = activity.window
            if (window != null) {
                val layoutParams = window.attributes
                layoutParams.screenBrightness = 1.0f
                window.attributes = layoutParams
            }
        }
    }

    /**
     * Codes other than BRIGHTNESS_HIGH and BRIGHTNESS_RESET are ignored.
     */
    fun switchBrightness(activity: Activity, brightness: Int) {
        if (brightness == BRIGHTNESS_HIGH) {
            brightnessHigh(activity)
        }
        else if (brightness == BRIGHTNESS_RESET) {
            brightnessReset(activity)
        }
    }
}
