/*
 * Gives a LinearLayout a rounded, bordered background when accessories are enabled, or removes the
 * background otherwise.
 */
package li.yapp.sdk.core.presentation.view.util.binding

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter

@BindingAdapter(value = ["isAccessoryEnable", "accessoryBorderColor"])
fun LinearLayout.setAccessoryBackground(isAccessoryEnable: Boolean, @ColorInt accessoryBorderColor: Int) {
    if (isAccessoryEnable) {
        // Without a context the current background is left unchanged.
        val density = context?.resources?.displayMetrics ?: return
        val strokeWidth = 1
        val radius = 5f

        val gradientDrawable = GradientDrawable()
        // Stroke and corner sizes are in dp, e.g. at density 3.0 the 1 dp stroke becomes 3 px and
        // the radius 15 px.
        gradientDrawable.setStroke(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, strokeWidth.toFloat(), density).toInt(), accessoryBorderColor)
        gradientDrawable.cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius, density)
        // The fill color is fixed and does not follow accessoryBorderColor.
        gradientDrawable.setColor(Color.parseColor("#50FFFFFF"))
        background = gradientDrawable
    } else {
        background = null
    }
}
