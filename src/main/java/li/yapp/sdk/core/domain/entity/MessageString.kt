/*
 * Message text given as either a string resource id or a literal string, resolved lazily against a
 * Context and cached after the first lookup.
 */
package li.yapp.sdk.core.domain.entity

import android.content.Context
import androidx.annotation.StringRes

class MessageString {
    @StringRes
    private val resId: Int
    private var resolvedText: String?
    constructor(@StringRes resId: Int) {
        this.resId = resId
        this.resolvedText = null
    }

    constructor(string: String) {
        this.resId = 0
        this.resolvedText = string
    }

    fun get(context: Context): String {
        if (resolvedText == null) {
            if (resId != 0) {
                resolvedText = context.resources.getString(resId)
            }
        }
        // Throws IllegalStateException only when constructed with resource id 0.
        return resolvedText ?: throw IllegalStateException()
    }
}
