/*
 * Applies a percent-based corner radius to a SelectableRoundedImageView through a pre-draw
 * listener kept in a view tag. Each binding removes the previous listener first, then adds a new
 * one for a positive percent or resets the radii to zero.
 */
package li.yapp.sdk.core.presentation.view.util.binding

import android.view.ViewTreeObserver
import androidx.databinding.BindingAdapter
import bindingsupport.RoundedImagePreDrawListener
import com.joooonho.SelectableRoundedImageView
import li.yapp.sdk.R

@BindingAdapter("cornerRadiusPercent")
fun SelectableRoundedImageView.setCornerRadiusPercent(cornerRadiusPercent: Float) {
    val onPreDrawListener = getTag(R.id.selectableRoundedImageViewCornerRadiusPercentOnPreDrawListener) as? ViewTreeObserver.OnPreDrawListener

    viewTreeObserver.removeOnPreDrawListener(onPreDrawListener)
    setTag(R.id.selectableRoundedImageViewCornerRadiusPercentOnPreDrawListener, null)
    // The percent is kept in a tag, since the listener is given only the view.
    setTag(R.id.selectableRoundedImageViewCornerRadiusPercent, cornerRadiusPercent)

    if (cornerRadiusPercent > 0) {
        val roundedImagePreDrawListener = RoundedImagePreDrawListener(this)
        viewTreeObserver.addOnPreDrawListener(roundedImagePreDrawListener)
        setTag(R.id.selectableRoundedImageViewCornerRadiusPercentOnPreDrawListener, roundedImagePreDrawListener)
    } else {
        //数値が0以下の場合は値リセットをする
        //セットされる数値の最小値は0として決め打ち
        setCornerRadiiDP(0f, 0f, 0f, 0f)
        // The stored radius tag is reset along with the radii, and invalidate redraws the square
        // corners.
        setTag(R.id.selectableRoundedImageViewCornerRadius, 0f)
        invalidate()
    }
}
