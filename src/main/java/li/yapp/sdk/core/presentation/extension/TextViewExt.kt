/*
 * Gives a TextView's font height as descent minus the negative ascent, rounded up; for example,
 * 14.2 becomes 15.
 */
package li.yapp.sdk.core.presentation.extension

import android.widget.TextView
import kotlin.math.ceil

val TextView.fontHeight: Float
    get() {
        return ceil((paint.fontMetrics.descent - paint.fontMetrics.ascent).toDouble()).toFloat()
    }
