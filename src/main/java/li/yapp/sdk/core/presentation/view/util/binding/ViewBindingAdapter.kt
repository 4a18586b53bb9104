/*
 * Data-binding adapters for general View properties: visibility, margins in absolute and relative
 * form, height, layout gravity, background colour, and the touch, key and focus listeners. The
 * layout-param adapters change the view's current params object and assign it back. When the
 * params lack the needed field or are missing, the call leaves the view as it is.
 */
package li.yapp.sdk.core.presentation.view.util.binding

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.core.view.updateLayoutParams
import androidx.databinding.BindingAdapter

/**
 * Only GONE or VISIBLE can result; INVISIBLE is never set here.
 */
@BindingAdapter("isGone")
fun View.bindingSetIsGone(isGone: Boolean) {
    visibility = if (isGone) View.GONE else View.VISIBLE
}

/**
 * Sets the given margins in pixels; a null side keeps its margin.
 */
@BindingAdapter(value = ["marginLeft", "marginTop", "marginRight", "marginBottom"], requireAll = false)
fun View.setMargin(left: Int?, top: Int?, right: Int?, bottom: Int?) {
    // A view whose params are not MarginLayoutParams has no margins, so the binding is skipped.
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    // With top 8 and the other sides null, margins of 4, 4, 4, 4 become 4, 8, 4, 4.
    params.setMargins(
        left ?: params.leftMargin,
        top ?: params.topMargin,
        right ?: params.rightMargin,
        bottom ?: params.bottomMargin,
    )
    // The same params object is assigned back because changing its fields alone does not request a
    // new layout.
    layoutParams = params
}

/**
 * Sets the given margins in pixels, start and end following the layout direction; a null side
 * keeps its margin.
 */
@BindingAdapter(value = ["marginStart", "marginTop", "marginEnd", "marginBottom"], requireAll = false)
fun View.setMarginRelative(start: Int?, top: Int?, end: Int?, bottom: Int?) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    // Start and end are resolved against the layout direction, so in a right-to-left layout start
    // is the right side.
    start?.let { params.marginStart = it }
    top?.let { params.topMargin = it }
    end?.let { params.marginEnd = it }
    bottom?.let { params.bottomMargin = it }
    layoutParams = params
}

/**
 * [setMarginRelative] under a second set of attribute names, for layouts that bind both.
 */
@BindingAdapter(value = ["marginStart2", "marginTop2", "marginEnd2", "marginBottom2"], requireAll = false)
fun View.setMarginsRelative2(start: Int?, top: Int?, end: Int?, bottom: Int?) {
    setMarginRelative(start, top, end, bottom)
}

@BindingAdapter("layout_height")
fun View.setHeight(height: Int) {
    // A view without layout params is left alone. The value is in pixels, or one of the
    // MATCH_PARENT or WRAP_CONTENT constants.
    val params = layoutParams ?: return
    params.height = height
    layoutParams = params
}

/**
 * The gravity of the view inside a FrameLayout or LinearLayout parent.
 */
@BindingAdapter("layout_gravity")
fun View.setLayoutGravity(gravity: Int) {
    // Only FrameLayout and LinearLayout params have a gravity field, and updateLayoutParams writes
    // it and assigns the params back. Other params are assigned back unchanged, so the gravity has
    // no effect.
    when (val params = layoutParams) {
        is FrameLayout.LayoutParams -> updateLayoutParams<FrameLayout.LayoutParams> { this.gravity = gravity }
        is LinearLayout.LayoutParams -> updateLayoutParams<LinearLayout.LayoutParams> { this.gravity = gravity }
        else -> params?.let { layoutParams = it }
    }
}

@BindingAdapter("backgroundColorInt")
fun View.setBackgroundColorInt(@ColorInt color: Int) {
    setBackgroundColor(color)
}

@BindingAdapter("touchListener")
fun View.setTouchListener(listener: View.OnTouchListener?) {
    setOnTouchListener(listener)
}

@BindingAdapter("keyListener")
fun View.setKeyListener(listener: View.OnKeyListener?) {
    setOnKeyListener(listener)
}

@BindingAdapter("focusChangedListener")
fun View.setFocusChanedListener(listener: View.OnFocusChangeListener?) {
    onFocusChangeListener = listener
}
