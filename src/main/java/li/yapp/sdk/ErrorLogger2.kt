package li.yapp.sdk

import android.util.Log
import hh.e_2

internal object ErrorLogger2 : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        val exception = if (throwable is e_2) throwable.cause else throwable
        Log.e(BaseApplication.Companion.className, exception?.message, exception)
    }
}
