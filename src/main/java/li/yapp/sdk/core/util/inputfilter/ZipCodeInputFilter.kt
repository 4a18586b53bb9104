/*
 * Shapes typed text into a zip code: input is refused once the field holds 8 characters, a hyphen
 * is kept only at offset 3, and other text inserted there gets a hyphen prefixed.
 */
package li.yapp.sdk.core.util.inputfilter

import android.text.InputFilter
import android.text.Spanned

/**
 * 郵便番号入力フィールド用の入力フィルター
 */
class ZipCodeInputFilter : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val _dest = dest.toString()

        if (_dest.count() >= 8) return ""

        if (source == "-") {
            if (dstart == 3) return source
            return ""
        }

        // For example, dest "123" plus typed "4" at dstart 3 returns "-4", giving "123-4".
        if (dstart == 3 && !source.isNullOrEmpty()) return "-$source"
        return source
    }
}
