/*
 * Update listener of an integer ValueAnimator that writes each frame's value into the text view,
 * with or without digit grouping.
 */
package pointcard

import android.animation.ValueAnimator
import android.widget.TextView
import java.text.NumberFormat
import java.util.Locale

/**
 * Shows each value of the point count-up, grouped with commas ("1,234") when the final text had
 * them.
 */
class CountUpdateListener(
    private val textView: TextView,
    private val isNumberWithComma: Boolean,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast needs an animator built with integer values.
        val value = animation.animatedValue as Int
        textView.text = if (isNumberWithComma) {
            // Locale.US always groups with commas, whatever the device locale. Example: 1234567
            // becomes "1,234,567".
            NumberFormat.getNumberInstance(Locale.US).format(value)
        } else {
            value.toString()
        }
    }
}
