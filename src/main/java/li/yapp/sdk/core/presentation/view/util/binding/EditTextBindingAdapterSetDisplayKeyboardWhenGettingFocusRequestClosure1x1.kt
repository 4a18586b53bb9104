/*
 * Runnable that shows or hides the soft keyboard for an EditText, acting only if it is still the
 * latest request stored in pendingKeyboardRunnable.
 */
package li.yapp.sdk.core.presentation.view.util.binding

import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.getSystemService

class EditTextBindingAdapterSetDisplayKeyboardWhenGettingFocusRequestClosure1x1(val view: EditText, val shouldShow: Boolean) : Runnable {
    override fun run() {
        // An older request replaced by a newer one returns without acting.
        if (pendingKeyboardRunnable != this) {
            return
        }

        // Cleared first so that running this same object again does nothing.
        pendingKeyboardRunnable = null

        if (shouldShow) {
            view.context.getSystemService<InputMethodManager>()?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        } else {
            view.context.getSystemService<InputMethodManager>()?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
