/*
 * Kotlin extensions for laying out and styling single views. Margins and paddings are given in dp
 * and turned into pixels with the view's resources; corners are rounded through the view outline;
 * the theme ripple is set as the foreground; a layout callback keeps firing; and a search walks up
 * the parent chain. None of them keeps state beyond the listener or outline provider it installs.
 */
package li.yapp.sdk.core.presentation.extension

import android.graphics.Outline
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.core.content.ContextCompat
import li.yapp.sdk.core.domain.util.RectDp
import kotlin.reflect.KClass

/**
 * Sets the four margins (dp) of a view whose parent gives it margins.
 */
fun View.setMargin(margin: RectDp) {
    // A view whose layout params carry no margins is left unchanged, including one not yet added
    // to a parent.
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(
        margin.left.toPixel(resources),
        margin.top.toPixel(resources),
        margin.right.toPixel(resources),
        margin.bottom.toPixel(resources),
    )
    // Assigning the params back makes the view request a new layout, so the margins take effect.
    layoutParams = params
}

/**
 * Sets the four paddings (dp).
 */
fun View.setPadding(padding: RectDp) {
    setPadding(
        padding.left.toPixel(resources),
        padding.top.toPixel(resources),
        padding.right.toPixel(resources),
        padding.bottom.toPixel(resources),
    )
}

/**
 * Clips the view and its children to a rectangle with corners of [radius] pixels; 0 or less
 * removes the clip.
 */
fun View.clipToRoundedCorner(radius: Int) {
    if (radius <= 0) {
        clipToOutline = false
        // BACKGROUND restores the default outline, which follows the background drawable.
        outlineProvider = ViewOutlineProvider.BACKGROUND
        return
    }
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // The size is read each time the outline is built. For example, a 200×100 view with
            // radius 16 gets a 200×100 rectangle with 16-pixel corners.
            outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
        }
    }
    clipToOutline = true
}

/**
 * Shows the theme's ripple over the view when it is touched.
 */
fun View.enableRippleEffect() {
    val outValue = TypedValue()
    // Nothing changes when the theme does not resolve the attribute.
    if (context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)) {
        foreground = ContextCompat.getDrawable(context, outValue.resourceId)
    }
}

/**
 * Runs [action] after every layout of the view (unlike doOnLayout, which runs once).
 */
fun View.doOnEachLayout(action: (view: View) -> Unit) {
    addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ -> action(view) }
}

/**
 * The nearest ancestor view of the given class, or null.
 */
fun View.findParentByClass(clazz: KClass<out View>): View? {
    // The search starts from the direct parent, so the view itself is never returned.
    var parent = parent
    while (parent != null) {
        if (clazz.isInstance(parent)) {
            return parent as View
        }
        parent = parent.parent
    }
    return null
}

/**
 * The height of one line of the text view's font, in pixels (see [fontHeight]).
 */
fun android.widget.TextView.getFontHeight(): Float = fontHeight
