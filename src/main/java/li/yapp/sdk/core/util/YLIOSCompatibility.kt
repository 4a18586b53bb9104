/*
 * Scales layouts by the ratio of the display width to a 375-unit base width.
 */
package li.yapp.sdk.core.util

import android.content.Context

import li.yapp.sdk.BaseApplication

object YLIOSCompatibility {
    const val BASE_WIDTH = 375f

    @JvmStatic
    fun widthRatio(context: Context) = BaseApplication.getDisplayWidth(context) / BASE_WIDTH
}
