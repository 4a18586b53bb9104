/*
 * Data-binding adapters that let layout XML set several things on a TextView: text colours with
 * state variants, typeface styles, visibility tied to empty text, compound drawables and their
 * tints, line height and a grapheme-cluster length limit. Each adapter works only on the view it
 * extends. Nothing is kept between calls except the listeners and input filters it installs on
 * that view.
 */
package li.yapp.sdk.core.presentation.view.util.binding

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.TextViewCompat
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.BindingAdapter
import li.yapp.sdk.core.presentation.view.util.inputfilter.GraphemeClusterLengthFilter
import kotlin.math.roundToInt

/**
 * The colour of the text; the selected (or activated) state takes [selectedColor] and the focused
 * (or pressed) state takes [highlightColor], where given.
 */
@BindingAdapter(value = ["textColor", "selectedTextColor", "highlightTextColor"], requireAll = false)
fun TextView.setTextColor(@ColorInt textColor: Int, @ColorInt selectedColor: Int? = null, @ColorInt highlightColor: Int? = null) {
    // With neither state colour bound, a plain colour is enough and no ColorStateList is built.
    if (selectedColor == null && highlightColor == null) {
        setTextColor(textColor)
        return
    }
    // ColorStateList uses the first state set that matches, so selected and activated come before
    // focused and pressed. For example, a view that is both selected and focused gets
    // selectedColor.
    val states = ArrayList<IntArray>()
    val colors = ArrayList<Int>()
    selectedColor?.let {
        states.add(intArrayOf(android.R.attr.state_selected))
        colors.add(it)
        states.add(intArrayOf(android.R.attr.state_activated))
        colors.add(it)
    }
    highlightColor?.let {
        states.add(intArrayOf(android.R.attr.state_focused))
        colors.add(it)
        states.add(intArrayOf(android.R.attr.state_pressed))
        colors.add(it)
    }
    // An empty state set matches every state, so it must come last or it would hide the entries
    // above it; it makes textColor the fallback.
    states.add(intArrayOf())
    colors.add(textColor)
    setTextColor(ColorStateList(states.toTypedArray(), colors.toIntArray()))
}

/**
 * A Typeface style (NORMAL, BOLD, ITALIC, BOLD_ITALIC) on the current typeface.
 */
@BindingAdapter("typeFace")
fun TextView.setTypeFace(style: Int) {
    // Typeface.create derives the styled variant of the current typeface, so a family set earlier
    // is kept and only its style changes.
    setTypeface(Typeface.create(typeface, style))
}

/**
 * The same as [setTypeFace], for code that sets a style from an appearance.
 */
@BindingAdapter("textStyle")
fun TextView.setTextStyle(style: Int) {
    setTypeface(Typeface.create(typeface, style))
}

/**
 * Hides the view while its text is empty (when [goneIfEmpty] is true), also after its text changes.
 */
@BindingAdapter("goneIfEmpty")
fun TextView.setGoneIfEmpty(goneIfEmpty: Boolean) {
    if (goneIfEmpty) {
        // The current text is checked once here, because doAfterTextChanged fires only on later
        // changes; when goneIfEmpty is false, visibility is left as it is.
        visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        doAfterTextChanged { visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE }
    }
}

@BindingAdapter("drawableLeftIcon")
fun TextView.drawableLeftIcon(@DrawableRes iconResId: Int) {
    // The resource id goes to the left slot and 0 clears the other three; an id of 0 clears the
    // left one too. Bounds come from the drawable's intrinsic size.
    setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0)
}

/**
 * The line height in pixels, on every API level.
 */
@BindingAdapter("compatLineHeight")
fun TextView.setCompatLineHeight(lineHeight: Float) {
    // TextViewCompat takes whole pixels, so 20.5f becomes 21, since roundToInt rounds ties up.
    TextViewCompat.setLineHeight(this, lineHeight.roundToInt())
}

/**
 * Tints the compound drawables through the platform's drawable tint.
 */
@BindingAdapter("drawableTintForAndroid")
fun TextView.setDrawableTintForAndroid(@ColorInt color: Int) {
    // A single-colour list tints all compound drawables in every state.
    TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(color))
}

/**
 * Tints the compound drawables themselves (each is mutated first, so shared drawables keep their
 * colour).
 */
@BindingAdapter("drawableTintForApp")
fun TextView.setDrawableTintForApp(@ColorInt color: Int) {
    // compoundDrawablesRelative holds start, top, end and bottom in that order, with null for an
    // empty slot. map keeps those nulls, so the four positions stay aligned.
    val drawables: Array<Drawable?> = compoundDrawablesRelative.map { drawable ->
        drawable?.let { DrawableCompat.wrap(it).mutate().also { wrapped -> DrawableCompat.setTint(wrapped, color) } }
    }.toTypedArray()
    // Setting the wrapped copies back is what makes the tint appear; the indices follow the start,
    // top, end, bottom order read above.
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3])
}

/**
 * Limits the input to [max] characters as the user sees them (grapheme clusters).
 */
@BindingAdapter("maxGraphemeCluster")
fun TextView.setMaxGraphemeCluster(max: Int) {
    // Any earlier GraphemeClusterLengthFilter is removed before the new one is appended, so
    // binding a new max replaces the limit instead of adding a second one. Other input filters
    // keep their place.
    filters = filters.filterNot { it is GraphemeClusterLengthFilter }.toTypedArray() + GraphemeClusterLengthFilter(max)
}
