/*
 * Builds a check-in error dialog from three strings in the fragment's arguments: a message for the
 * content text and labels for a positive and a negative button. newInstance puts those strings in
 * place, and onCreateDialog reads them back by the same keys, turning any missing one into an
 * empty string. Each button gets a click handler built around this dialog and is hidden when its
 * label is empty. Touches outside the dialog do not cancel it.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.CallbackClickListener
import li.yapp.sdk.core.presentation.view.PositiveClickHandler

@Instrumented
class YLCheckinErrorDialog : DialogFragment(), TraceFieldInterface {

    /**
     * Set by the New Relic agent through _nr_setTrace.
     */
    @JvmField
    var _nr_trace: Trace? = null

    var positiveClickListener: View.OnClickListener? = null

    var negativeClickListener: View.OnClickListener? = null

    /**
     * Built once per dialog instance and attached to the positive button in onCreateDialog; it
     * receives this dialog itself.
     */
    private val positiveClickHandler = PositiveClickHandler(
        4,
        this
    )

    /**
     * Attached to the negative button in onCreateDialog, and likewise built around this dialog.
     */
    private val negativeClickHandler = CallbackClickListener(
        1,
        this
    )

    companion object {
        private val TAG = YLCheckinErrorDialog::class.simpleName ?: ""

        fun newInstance(
            title: String,
            positiveButtonText: String,
            negativeButtonText: String
        ): YLCheckinErrorDialog {
            // Example: newInstance("Failed", "Retry", "") shows "Failed" with only the positive
            // button, since the empty negative label hides the other one.
            return YLCheckinErrorDialog().apply {
                arguments = bundleOf(
                    ARGS_TITLE to title,
                    ARGS_POSITIVE_TEXT to positiveButtonText,
                    ARGS_NEGATIVE_TEXT to negativeButtonText,
                )
            }
        }

        private const val ARGS_TITLE = "ARGS_TITLE"
        private const val ARGS_POSITIVE_TEXT = "ARGS_POSITIVE_TEXT"
        private const val ARGS_NEGATIVE_TEXT = "ARGS_NEGATIVE_TEXT"
    }

    override fun _nr_setTrace(trace: Trace?) {
        _nr_trace = trace
    }

    @android.annotation.SuppressLint("ResourceType")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without an attached activity there is no context for the custom dialog, so the base
        // dialog is returned instead.
        return activity?.let { activity ->
            val dialog = Dialog(
                activity,
                R.style.YLDialogTheme
            ).apply {
                // A null window makes onCreateDialog return the base dialog at once, skipping the
                // custom layout.
                window?.apply {
                    setCanceledOnTouchOutside(
                        false
                    )
                    // The no-title feature has to be requested before setContentView adds content,
                    // or the window throws.
                    requestFeature(
                        Window.FEATURE_NO_TITLE
                    )
                    setLayout(
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT
                    )
                } ?: return super.onCreateDialog(savedInstanceState)

                setContentView(
                    R.layout.dialog_checkin_error
                )
            }

            val arguments = this@YLCheckinErrorDialog.arguments
            // A missing bundle or key yields an empty string, which for the button labels means a
            // hidden button.
            val title = arguments?.getString(ARGS_TITLE, "") ?: ""
            val positiveButtonText = arguments?.getString(ARGS_POSITIVE_TEXT, "") ?: ""
            val negativeButtonText = arguments?.getString(ARGS_NEGATIVE_TEXT, "") ?: ""

            val contentText = dialog.findViewById<TextView>(
                R.id.content_text
            )
            val positiveButton = dialog.findViewById<Button>(
                R.id.positive_button
            )
            val negativeButton = dialog.findViewById<Button>(
                R.id.negative_button
            )

            // The title argument is shown as the dialog's body text.
            contentText.text = title

            positiveButton.apply {
                // Only visibility depends on the label; text and click handler are set either way.
                visibility = if (positiveButtonText.isEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

                text = positiveButtonText

                setOnClickListener(
                    positiveClickHandler
                )
            }

            negativeButton.apply {
                visibility = if (negativeButtonText.isEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

                text = negativeButtonText

                setOnClickListener(
                    negativeClickHandler
                )
            }

            dialog

        } ?: super.onCreateDialog(savedInstanceState)
    }
}
