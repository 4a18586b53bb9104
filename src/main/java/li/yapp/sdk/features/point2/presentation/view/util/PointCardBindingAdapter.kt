/*
 * Data-binding adapters for the point card layouts. Each one writes the bound values into the
 * view's existing layout parameters or CardView radius, and leaves views whose parameters are of
 * another type untouched.
 */
@file:JvmName("PointCardBindingAdapterKt")

package li.yapp.sdk.features.point2.presentation.view.util

import android.graphics.Rect
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import android.view.View

/**
 * Rounds the card's corners by a ratio of its height (0.5 gives a pill), again whenever the height
 * changes.
 */
@BindingAdapter("cornerRadiusRatio")
fun setCornerRadiusRatio(view: CardView, ratio: Float) {
    // Before the first layout the height is 0, so the radius starts at 0 until the listener below
    // sets it. For example, a ratio of 0.5 and a 48 px tall card give a 24 px radius.
    view.radius = ratio * view.height
    view.addOnLayoutChangeListener { v, _, top, _, bottom, _, oldTop, _, oldBottom ->
        if (bottom - top != oldBottom - oldTop) {
            (v as CardView).radius = ratio * (bottom - top)
        }
    }
}

@BindingAdapter("layoutMargins")
fun setLayoutMargins(view: View, margins: Rect?) {
    // Nothing changes when the view's parameters carry no margins or margins is null.
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    margins ?: return
    params.setMargins(margins.left, margins.top, margins.right, margins.bottom)
    // The parameters are assigned back so the view requests a new layout.
    view.layoutParams = params
}

/**
 * Places a child of a ConstraintLayout by its vertical bias and bottom margin.
 */
@BindingAdapter("verticalBias", "bottomMargin")
fun setVerticalBiasAndBottomMargin(view: View, bias: Float, bottomMargin: Int) {
    val params = view.layoutParams as? ConstraintLayout.LayoutParams ?: return
    params.verticalBias = bias
    params.bottomMargin = bottomMargin
    view.layoutParams = params
}
