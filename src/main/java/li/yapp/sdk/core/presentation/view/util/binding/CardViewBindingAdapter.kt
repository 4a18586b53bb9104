/*
 * Data binding adapters for CardView corner radius and elevation. The corner radius percent is
 * applied by a pre-draw listener kept in a view tag, so each binding first removes the listener
 * left by the previous one before it may add a new one.
 */
package li.yapp.sdk.core.presentation.view.util.binding

import android.util.TypedValue
import android.view.ViewTreeObserver
import androidx.cardview.widget.CardView
import androidx.databinding.BindingAdapter
import bindingsupport.CardCornerRadiusPreDrawListener
import li.yapp.sdk.R

@BindingAdapter(value = ["cardCornerRadiusPercent"])
fun CardView.setCardCornerRadiusPercent(cornerRadiusPercent: Float) {
    val onPreDrawListener = getTag(R.id.cardViewCardCornerRadiusPercentOnPreDrawListener) as? ViewTreeObserver.OnPreDrawListener

    // Removing the old listener first keeps at most one such listener per card, however many times
    // it is bound.
    viewTreeObserver.removeOnPreDrawListener(onPreDrawListener)
    setTag(R.id.cardViewCardCornerRadiusPercentOnPreDrawListener, null)

    if (cornerRadiusPercent > 0) {
        val cardCornerRadiusPreDrawListener = CardCornerRadiusPreDrawListener(this, cornerRadiusPercent)
        viewTreeObserver.addOnPreDrawListener(cardCornerRadiusPreDrawListener)
        setTag(R.id.cardViewCardCornerRadiusPercentOnPreDrawListener, cardCornerRadiusPreDrawListener)
    } else {
        // A zero or negative percent, e.g. -5f, leaves no listener and makes the corners square at
        // once.
        radius = 0f
    }
}

@BindingAdapter("cardElevationDp")
fun CardView.setCardElevationDp(cardElevationDp: Float?) {
    // Null leaves the current elevation; a dp value is turned into pixels, e.g. 4 dp at density
    // 2.0 gives 8 px.
    cardElevationDp?.also { elevation ->
        cardElevation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, elevation, resources.displayMetrics)
    }
}
