/*
 * Wraps the listener set earlier. That listener is called first with the same arguments; then a
 * keyboard request for the new focus state is stored in the shared pendingKeyboardRunnable and
 * posted to the field's message queue.
 */
package bindingsupport

import android.view.View
import android.widget.EditText
import li.yapp.sdk.core.presentation.view.util.binding.EditTextBindingAdapterSetDisplayKeyboardWhenGettingFocusRequestClosure1x1
import li.yapp.sdk.core.presentation.view.util.binding.pendingKeyboardRunnable

/**
 * Passes focus changes on to the listener set before, then shows the soft keyboard when the field
 * gains focus and hides it when it loses focus. The request is posted, so only the latest one of
 * quick focus moves runs.
 */
class FocusKeyboardListener(
    private val editText: EditText,
    private val listener: View.OnFocusChangeListener?,
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // When there is no earlier listener, it is skipped.
        listener?.onFocusChange(view, hasFocus)
        val request = EditTextBindingAdapterSetDisplayKeyboardWhenGettingFocusRequestClosure1x1(editText, hasFocus)
        pendingKeyboardRunnable = request
        editText.post(request)
    }
}
