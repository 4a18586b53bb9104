/*
 * Builds a small dialog showing a title from the fragment's arguments and a cancel button, and
 * tells an optional close listener when the dialog's view is torn down. The title is stored by
 * newInstance under ARGS_TITLE and read back in onCreateDialog, and the cancel button's listener
 * is built once around this dialog. Touches outside the dialog do not cancel it.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import li.yapp.sdk.R
import app.valvilia.search.ActionClickListener
import java.io.Serializable

@Instrumented
class YLGPSDialog : DialogFragment(), TraceFieldInterface {

    /**
     * Receives onDialogClosed from onDestroyView; being Serializable, an implementation can be put
     * in a Bundle.
     */
    interface OnDialogCloseListener : Serializable {

        fun onDialogClosed()
    }

    /**
     * Reports whether a permission request was granted, as a single flag.
     */
    interface OnRequestPermissionListener : Serializable {

        fun onRequestPermissionFinished(
            granted: Boolean
        )
    }

    @JvmField
    var _nr_trace: Trace? = null

    /**
     * Optional; when null the close goes unreported.
     */
    var dialogCloseListener: OnDialogCloseListener? = null

    private val cancelClickListener = ActionClickListener(
        2,
        this
    )

    companion object {
        @JvmStatic
        private val TAG = "YLGPSDialog"

        fun newInstance(
            title: String
        ): YLGPSDialog {
            return YLGPSDialog().apply {
                arguments = Bundle().apply {
                    putString("ARGS_TITLE", title)
                }
            }
        }
    }

    override fun _nr_setTrace(trace: Trace?) {
        _nr_trace = trace
    }

    @android.annotation.SuppressLint("ResourceType")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Falls back to the base dialog when no activity is attached.
        return activity?.let { activity ->

            Dialog(
                activity,
                R.style.YLDialogTheme
            ).apply {
                // A null window leaves onCreateDialog at once with the base dialog; otherwise
                // no-title is requested before the layout is set, as the window requires.
                window?.apply {
                    setCanceledOnTouchOutside(
                        false
                    )
                    requestFeature(
                        Window.FEATURE_NO_TITLE
                    )
                    setLayout(
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT
                    )
                } ?: return super.onCreateDialog(savedInstanceState)
                setContentView(
                    R.layout.dialog_gps
                )
            }.apply {
                val arguments = this@YLGPSDialog.arguments
                val title = arguments?.getString("ARGS_TITLE", "") ?: ""

                // Views are looked up with safe calls, so a layout lacking either id simply leaves
                // that part unset.
                val contentText = findViewById<TextView>(
                    R.id.content_text
                )

                contentText?.text = title

                val cancelButton = findViewById<Button>(
                    R.id.cancel_button
                )

                cancelButton?.setOnClickListener(
                    cancelClickListener
                )
            }
        } ?: super.onCreateDialog(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Runs after the base teardown, each time this fragment's view is destroyed.
        dialogCloseListener?.onDialogClosed()
    }
}
