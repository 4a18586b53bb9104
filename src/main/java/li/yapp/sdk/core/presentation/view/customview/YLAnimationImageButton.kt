/*
 * An image button whose tap handling is installed at construction, with a scale animator that
 * turns clicks back on when it ends. Data binding sets the listener to call.
 */
package li.yapp.sdk.core.presentation.view.customview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.databinding.BindingAdapter
import app.ui.listeners.ClickListener

/**
 * An image button that shrinks and springs back when tapped; taps are ignored while it animates.
 */
class YLAnimationImageButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.imageButtonStyle,
) : AppCompatImageButton(context, attrs, defStyleAttr) {

    /**
     * The listener called on each tap, as the animation starts.
     */
    @JvmField
    var clickListener: View.OnClickListener? = null

    /**
     * Shrinks to 80% and back in 200 ms on both axes, around the view's pivot.
     */
    @JvmField
    val clickAnimator: Animator = ObjectAnimator.ofPropertyValuesHolder(
        this,
        PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.8f, 1f),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.8f, 1f),
    ).apply {
        duration = 200L
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Clickability is restored only here; onAnimationEnd also fires after a cancel, so
                // a cancelled animation re-enables clicks too.
                isClickable = true
            }
        })
    }

    init {
        // The handler is installed through super at construction, so setting clickListener later
        // does not replace it.
        super.setOnClickListener(ClickListener(0, this))
    }
}

@BindingAdapter("onAnimationClick")
fun YLAnimationImageButton.setOnAnimationClick(listener: View.OnClickListener?) {
    // Only the field changes; the tap handler installed at construction stays in place.
    clickListener = listener
}
