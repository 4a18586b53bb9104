/*
 * Treats every error alike, showing the same long no-data toast whatever the throwable's type or
 * message.
 */
package li.yapp.sdk.config

import android.content.Context
import android.widget.Toast
import li.yapp.sdk.R

internal class NoDataToastHandler(private val context: Context) : Function1<Throwable,Unit>{
    override fun invoke(error: Throwable) {
        error.message
        Toast.makeText(context, R.string.no_data_found, Toast.LENGTH_LONG).show()
    }
}
