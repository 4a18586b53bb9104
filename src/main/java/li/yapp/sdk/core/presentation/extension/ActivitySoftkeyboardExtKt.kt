/*
 * Tells whether the soft keyboard is open from the gap between the root view height and the
 * content view height. The one-shot helpers run the callback at once if the keyboard is already in
 * the wanted state. Otherwise they add a layout listener that calls back on the first matching
 * change and then removes itself.
 */
@file:JvmName("ActivitySoftkeyboardExtKt")

package li.yapp.sdk.core.presentation.extension

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.content.getSystemService

import li.yapp.sdk.R

fun Activity.doOnSoftKeyboardOpened(callback : () -> Unit) {
    if (isSoftKeyboardShown()) {
        callback()
    } else {
        addSoftKeyboardStateChangeListener(object : OnSoftKeyBoardStateChangeListener(this) {
            override fun onOpened() {
                callback()
                // Removing the listener inside its own callback is what makes this one-shot.
                // Without it the callback runs on every later opening.
                removeSoftKeyboardStateChangeListener(this)
            }
        })
    }
}

fun Activity.doOnSoftKeyboardClosed(callback : () -> Unit) {
    if (!isSoftKeyboardShown()) {
        callback()
    } else {
        addSoftKeyboardStateChangeListener(object : OnSoftKeyBoardStateChangeListener(this) {
            override fun onClosed() {
                callback()
                removeSoftKeyboardStateChangeListener(this)
            }
        })
    }
}

fun Activity.isSoftKeyboardShown(): Boolean {
    val view = findViewById<View>(android.R.id.content)
    val heightDiff = view.rootView.height - view.height

    // A gap at or below the threshold dimen, in pixels, counts as closed.
    return heightDiff > resources.getDimensionPixelSize(R.dimen.activity_ext_soft_input_judge_threshold)
}

fun Activity.addSoftKeyboardStateChangeListener(listener: OnSoftKeyBoardStateChangeListener) =
    window.decorView.viewTreeObserver.addOnGlobalLayoutListener(listener)

fun Activity.removeSoftKeyboardStateChangeListener(listener: OnSoftKeyBoardStateChangeListener) =
    window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(listener)

fun Activity.closeSoftwareKeyboard() {
    // If nothing has focus, no window token is available and nothing is hidden.
    currentFocus?.let {
        getSystemService<InputMethodManager>()?.hideSoftInputFromWindow(
            it.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    }
}
