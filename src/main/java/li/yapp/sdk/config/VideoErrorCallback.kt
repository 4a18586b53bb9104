/*
 * Per error, builds a NoDataToastHandler for the stored context and passes the error to it.
 */
package li.yapp.sdk.config

import android.content.Context
import io.reactivex.functions.Consumer

/**
 * A video feed that could not be loaded shows the no-data toast.
 */
internal class VideoErrorCallback(private val context: Context) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        NoDataToastHandler(context).invoke(error)
    }
}
