/*
 * String helpers for conditional suffixing and length-capped truncation.
 */
package li.yapp.sdk.core.extension

internal fun String.appendIfNotEmpty(string: String) =
    if (isNotEmpty()) { "${this}$string" } else { "" }

/**
 * Keeps maxLength - 1 characters plus an ellipsis, so "abcdef" with 4 becomes "abc…".
 */
fun String.ellipsize(maxLength: Int) =
    if (length > maxLength) {
        "${this.slice(0 until maxLength - 1)}…"
    } else {
        this
    }
