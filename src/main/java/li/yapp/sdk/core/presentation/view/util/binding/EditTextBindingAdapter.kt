/*
 * Data binding adapters for EditText focus, editor-action and item-click listeners, and for the
 * typeface and hint of an empty or filled field. The keyboard adapter wraps whatever focus
 * listener is already set when it runs, so its order relative to the onFocusChangeListener binding
 * matters.
 */
package li.yapp.sdk.core.presentation.view.util.binding

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.BindingAdapter
import bindingsupport.FocusKeyboardListener

// 最後にリクエストされたキーボード表示・非表示処理
var pendingKeyboardRunnable: Runnable? = null

@BindingAdapter("onFocusChangeListener")
fun EditText.bindingOnFocusChangeListener(listener: View.OnFocusChangeListener?) {
    // A null listener leaves the current one in place instead of clearing it.
    listener?.also { onFocusChangeListener = it }
}

@BindingAdapter("displayKeyboardWhenGettingFocus")
fun EditText.setDisplayKeyboardWhenGettingFocus(displayKeyboardWhenGettingFocus: Boolean) {
    // The listener set so far is handed to FocusKeyboardListener; a later onFocusChangeListener
    // binding replaces the wrapper itself.
    val listener = onFocusChangeListener

    onFocusChangeListener = FocusKeyboardListener(this, listener)
}

@BindingAdapter("editorActionListener")
fun EditText.setEditorActionListener(editorActionListener: TextView.OnEditorActionListener?) {
    setOnEditorActionListener(editorActionListener)
}

/**
 * On an EditText that is not an AutoCompleteTextView the listener is dropped.
 */
@BindingAdapter("onItemClickListener")
fun EditText.setOnItemClickListener(onItemClickListener: AdapterView.OnItemClickListener?) {
    (this as? AutoCompleteTextView)?.setOnItemClickListener(onItemClickListener)
}

@BindingAdapter(value = [
    "textStyleHintPlaceholder",
    "hintPlaceholder",
    "textSizeHintPlaceholder",
    "textStyleEmpty"], requireAll = false)
/**
 * Parameters follow the attribute order, so textStyleEmpty feeds textStyleHint; attributes left
 * out arrive as null and their step is skipped.
 */
fun EditText.setTextStyleHint(textStyle: Int?, hint: String?, textSizeHint: Int?, textStyleHint: Int?) {
    // The typeface is chosen from the text present when the binding runs, not updated as the user
    // types.
    if (text.isNullOrEmpty()) {
        textStyleHint?.let { setTypeface(null, it) }
    }
    if (!text.isNullOrEmpty()) {
        textStyle?.let { setTypeface(null, it) }
    }
    if (!hint.isNullOrEmpty()) {
        //サイズを指定された時
        if (textSizeHint != null) {
            val spannableString = SpannableString(hint)
            // The second argument makes the size dp, e.g. 14 gives a 14 dp hint over its full
            // length.
            spannableString.setSpan(AbsoluteSizeSpan(textSizeHint,true),0,
                spannableString.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            this.hint = SpannedString(spannableString)
        } else {
            this.hint = hint
        }
    }
}
