/*
 * Logs a throwable at error level under the application's class name tag. An Rx
 * UndeliverableException is unwrapped first, so its cause is what gets logged.
 */
package li.yapp.sdk

import android.util.Log
import io.reactivex.exceptions.UndeliverableException

internal object ErrorLogger2 : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        val exception = if (throwable is UndeliverableException) throwable.cause else throwable
        Log.e(BaseApplication.Companion.className, exception?.message, exception)
    }
}
