/*
 * Builds one styled CharSequence from form error messages, one message per line, each line
 * starting with an attention icon tinted with this ErrorAppearance's colors. Each message becomes
 * a small list of pieces, a newline before all but the first plus the decorated message. The
 * pieces are then flattened and joined.
 */
package li.yapp.sdk.features.form2.presentation.extension

import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import androidx.core.content.res.ResourcesCompat
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.appearance.ErrorAppearance
import li.yapp.sdk.features.form2.presentation.view.util.CenteredImageSpan

/**
 * エラーメッセージを装飾して返す。
 */
fun ErrorAppearance.decorateErrorMessages(context: Context, errorMessages: Collection<String>): CharSequence {
    return errorMessages.mapIndexed { index, errorMessage ->
        buildList<CharSequence> {
            // Example: messages Required and Too long yield "* Required", a newline and "* Too
            // long", which is two lines.
            if (index != 0) add(SpannableString("\n"))

            // The asterisk is a placeholder character; the image span set below covers it, so the
            // icon is drawn in its place.
            val charSequence = SpannableStringBuilder("* $errorMessage")

            val backgroundDrawable = ResourcesCompat.getDrawable(
                context.resources, R.drawable.ic_attention_fill_small_circle, null
            )
            backgroundDrawable?.setTint(iconBackgroundColor)

            val foreGroundDrawable = ResourcesCompat.getDrawable(
                context.resources, R.drawable.ic_attention_fill_small_attention, null
            )
            foreGroundDrawable?.setTint(iconColor)

            // The first layer is drawn at the bottom, so the background circle sits beneath the
            // attention mark here; the bounds use the layer's intrinsic size so the span can
            // measure it.
            val drawable = LayerDrawable(arrayOf(backgroundDrawable, foreGroundDrawable)).apply {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }

            val span = CenteredImageSpan(drawable)
            // The span covers index 0 to 1, exactly the asterisk; exclusive-exclusive keeps it
            // from spreading over text inserted at either edge.
            charSequence.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            add(charSequence)
        }
    }.flatten().let {
        // TextUtils.concat keeps each piece's spans, so the icons survive the join.
        TextUtils.concat(*it.toTypedArray())
    }
}
