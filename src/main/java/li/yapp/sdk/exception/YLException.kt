/*
 * Base of unchecked SDK errors that carry a string resource id instead of message text.
 */
package li.yapp.sdk.exception

import android.content.Context
import androidx.annotation.StringRes

@Suppress("RemoveEmptyPrimaryConstructor")
abstract class YLException: RuntimeException {
    constructor() : super()
    constructor(cause: Throwable?) : super(cause)
    /**
     * Message stays null; text comes only from messageId.
     */
    constructor(cause: Throwable?, enableSuppression: Boolean, writableStackTrace: Boolean) :
            super(null, cause, enableSuppression, writableStackTrace)

    @Suppress("SameReturnValue")
    @get:StringRes
    abstract val messageId: Int

    /**
     * Returns null when context is null.
     */
    fun getMessage(context: Context?) : String? {
        return context?.getString(messageId)
    }
}
