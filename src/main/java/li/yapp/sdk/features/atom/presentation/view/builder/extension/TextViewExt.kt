/*
 * Applies a Text appearance to a TextView: size in sp, color, style, line limit with end ellipsis,
 * and alignment.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.extension

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import li.yapp.sdk.core.presentation.view.util.binding.setGoneIfEmpty
import li.yapp.sdk.features.atom.domain.entity.appearance.Text

internal fun TextView.applyAppearance(textAppearance: Text) {
    textSize = textAppearance.font.size.spValue
    setTextColor(textAppearance.font.color)
    // A null typeface keeps the default family and only applies the style.
    setTypeface(null, textAppearance.font.typeface)
    // A positive count fixes the height to that many lines; zero or less leaves lines unset and
    // ellipsizing off.
    if (textAppearance.lineCount > 0) {
        setLines(textAppearance.lineCount)
    } else {
        setGoneIfEmpty( true)
    }
    ellipsize = if (textAppearance.lineCount > 0) TextUtils.TruncateAt.END else null
    textAlignment = when (textAppearance.align) {
        // START and END follow layout direction, so in right-to-left layouts START aligns right.
        Text.Align.START -> View.TEXT_ALIGNMENT_VIEW_START
        Text.Align.CENTER -> View.TEXT_ALIGNMENT_CENTER
        Text.Align.END -> View.TEXT_ALIGNMENT_VIEW_END
    }
}
