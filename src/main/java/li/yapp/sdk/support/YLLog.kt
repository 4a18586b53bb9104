/*
 * Forwards debug and error messages unchanged to android.util.Log, and Java can call both
 * statically.
 */
package li.yapp.sdk.support

import android.util.Log

/**
 * The app's log: writes to Logcat.
 */
object YLLog {
    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun e(tag: String, message: String, throwable: Throwable? = null) {
        Log.e(tag, message, throwable)
    }
}
