/*
 * Static reporting hooks with empty bodies; @JvmStatic lets Java call them without INSTANCE.
 */
package li.yapp.sdk.support

import android.content.Context

object YLCrashlytics {
    @JvmStatic
    fun sendException(context: Context, e: Exception) {
    }

    @JvmStatic
    fun setLatestConnection(requestUrl: String, response: String) {
    }

    @JvmStatic
    fun log(message: String) {
    }
}
