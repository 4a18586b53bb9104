/*
 * Message dialog with an optional title and up to two buttons, configured only through the
 * argument Bundle that the newInstance factories fill. onCreateDialog reads those arguments back
 * and hides the title and any button whose text is empty. It caps the message scroll area at a
 * fraction of the real display height. It wires both buttons to wrappers that call the caller's
 * listener and then dismiss. Listeners are plain properties rather than arguments, so they are set
 * after construction and are not restored when the system recreates the fragment.
 */
package li.yapp.sdk.core.presentation.view.dialog

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.customview.YLMaxHeightScrollView
import li.yapp.sdk.model.gson.YLNotice
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace

@Instrumented
class YLMessageDialog : DialogFragment(), TraceFieldInterface {

    @JvmField
    var _nr_trace: Trace? = null

    var positiveClickListener: View.OnClickListener? = null
    var negativeClickListener: View.OnClickListener? = null

    /**
     * These fixed wrappers are handed to the buttons and read the public listener properties at
     * click time. A listener assigned after the dialog is built still takes effect, and a null
     * listener just dismisses.
     */
    private val positiveButtonClickListener: View.OnClickListener? =
        View.OnClickListener { v ->
            positiveClickListener?.onClick(v)
            dismiss()
        }

    private val negativeButtonClickListener: View.OnClickListener? =
        View.OnClickListener { v ->
            negativeClickListener?.onClick(v)
            dismiss()
        }

    override fun _nr_setTrace(trace: Trace?) {
        _nr_trace = trace
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no host activity or no window, this falls back to the base class's default dialog,
        // and none of the layout below is applied.
        val activity = activity ?: return super.onCreateDialog(savedInstanceState)

        val dialog = Dialog(activity, R.style.YLDialogTheme)
        val window = dialog.window ?: return super.onCreateDialog(savedInstanceState)

        // Touching outside the dialog does not close it, unlike FullScreenDialog.
        dialog.setCanceledOnTouchOutside(false)
        window.requestFeature(Window.FEATURE_NO_TITLE)
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        dialog.setContentView(R.layout.dialog_message)

        val args = arguments
        // Missing arguments, missing keys and keys stored with null values all end up as empty
        // strings here. Those empty strings then hide the title or the matching button below.
        var title = ""
        var message = ""
        var positiveText = ""
        var negativeText = ""
        if (args != null) {
            title = args.getString(ARGS_TITLE, "")
            message = args.getString(ARGS_MESSAGE, "")
            positiveText = args.getString(ARGS_POSITIVE_TEXT, "")
            negativeText = args.getString(ARGS_NEGATIVE_TEXT, "")
        }

        val tvTitle = dialog.findViewById<TextView>(R.id.title)
        val tvMessage = dialog.findViewById<TextView>(R.id.message)
        val positiveButton = dialog.findViewById<Button>(R.id.positive_button)
        val negativeButton = dialog.findViewById<Button>(R.id.negative_button)
        val messageScrollView = dialog.findViewById<YLMaxHeightScrollView>(R.id.scroll)

        val metrics = DisplayMetrics()
        this.activity?.windowManager?.defaultDisplay?.getRealMetrics(metrics)

        // For example, on a display 2000 pixels tall the message scroll area is capped at 2000 ×
        // 0.35 = 700 pixels.
        val height = (metrics.heightPixels * MAX_HEIGHT_RATIO).toInt()

        messageScrollView.setMaxHeight(height)
        if (title.isNotEmpty()) {
            tvTitle.text = title
            tvTitle.visibility = View.VISIBLE
        } else {
            tvTitle.visibility = View.GONE
        }
        tvMessage.text = message

        // Messages of 60 or more characters keep default gravity and shorter ones are centred
        // horizontally. A 59-character message is centred, and a 60-character one is not.
        tvMessage.gravity = if (message.length >= 60) Gravity.NO_GRAVITY else Gravity.CENTER_HORIZONTAL
        positiveButton.apply {
            // Each button appears only with non-empty text. With the default empty negative text,
            // only the positive button shows.
            visibility = if (positiveText.isEmpty()) View.GONE else View.VISIBLE
            text = positiveText
            setOnClickListener(positiveButtonClickListener)
        }
        negativeButton.apply {
            visibility = if (negativeText.isEmpty()) View.GONE else View.VISIBLE
            text = negativeText
            setOnClickListener(negativeButtonClickListener)
        }

        return dialog
    }

    companion object {
        private val TAG = YLMessageDialog::class.java.simpleName

        private const val ARGS_TITLE = "ARGS_TITLE"
        private const val ARGS_MESSAGE = "ARGS_MESSAGE"
        private const val ARGS_POSITIVE_TEXT = "ARGS_POSITIVE_TEXT"
        private const val ARGS_NEGATIVE_TEXT = "ARGS_NEGATIVE_TEXT"

        private const val MAX_HEIGHT_RATIO = 0.35f

        /**
         * This shortcut has no title. It passes null, so no title key is stored and the title view
         * is hidden.
         */
        fun newInstance(message: String, positiveButtonText: String,
                        negativeButtonText: String = ""): YLMessageDialog {
            return newInstance(null, message, positiveButtonText, negativeButtonText)
        }

        /**
         * A null title is left out of the Bundle entirely, and the empty default for the negative
         * text keeps that button hidden.
         */
        fun newInstance(title: String? = null, message: String, positiveButtonText: String,
                        negativeButtonText: String = ""): YLMessageDialog {
            val args = Bundle().apply {
                title?.let { putString(ARGS_TITLE, it) }
                putString(ARGS_MESSAGE, message)
                putString(ARGS_POSITIVE_TEXT, positiveButtonText)
                putString(ARGS_NEGATIVE_TEXT, negativeButtonText)
            }

            return YLMessageDialog().apply {
                arguments = args
            }
        }

        /**
         * Returns null when both the notice title and summary are null or empty. Otherwise either
         * one may be missing and reads back as empty. No negative text is stored, so only the
         * positive button shows.
         */
        fun newInstance(notice: YLNotice, positiveButtonText: String): YLMessageDialog? {
            val title = notice.title
            val message = notice.summary

            if (title.isNullOrEmpty() && message.isNullOrEmpty()) {
                return null
            }

            val args = Bundle().apply {
                putString(ARGS_TITLE, title)
                putString(ARGS_MESSAGE, message)
                putString(ARGS_POSITIVE_TEXT, positiveButtonText)
            }

            return YLMessageDialog().apply {
                arguments = args
            }
        }
    }
}
