/*
 * Formats a nullable Long with grouping separators, e.g. 1234567 as "1,234,567" in a
 * comma-grouping locale; null gives an empty string.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import java.util.IllegalFormatException

internal object FormatLongWithCommas : (Long?) -> String {
    override fun invoke(value: Long?): String {
        if (value != null) {
            try {
                return String.format("%,d", value)
            } catch (e: IllegalFormatException) {
                // falls back to an empty string
            }
        }
        return ""
    }
}
