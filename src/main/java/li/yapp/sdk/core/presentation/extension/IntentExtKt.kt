/*
 * Reads a typed Parcelable extra from an Intent. On API 33 and later it uses the class-checked
 * getter, and below that the untyped one.
 */
package li.yapp.sdk.core.presentation.extension

import android.content.Intent
import android.os.Build
import android.os.Parcelable

inline fun <reified T : Parcelable> Intent.getParcelableExtraApi33(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(key, T::class.java)
    } else {
        getParcelableExtra(key)
    }
}
