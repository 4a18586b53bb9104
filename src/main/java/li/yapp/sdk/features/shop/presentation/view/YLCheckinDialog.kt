/*
 * Shows a check-in completion dialog and reports its button tap. newInstance stores the title,
 * message and action in the arguments, and onCreateDialog builds a titleless themed dialog from
 * the layout, fills its two texts and keeps the action in actionText. It also loads a frame
 * animation, which onResume starts each time the fragment resumes. Tapping the button passes
 * actionText to checkinCompletionListener when one is set.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.app.Dialog
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import li.yapp.sdk.R

@Instrumented
internal class YLCheckinDialog : DialogFragment(), TraceFieldInterface {

    companion object {
        const val TAG = "YLCheckinDialog"

        private const val ARGS_TITLE = "ARGS_TITLE"
        private const val ARGS_MESSAGE = "ARGS_MESSAGE"
        private const val ARGS_ACTION = "ARGS_ACTION"

        fun newInstance(
            title: String,
            message: String,
            action: String
        ): YLCheckinDialog {
            TAG
            return YLCheckinDialog().apply {
                arguments = bundleOf(
                    ARGS_TITLE to title,
                    ARGS_MESSAGE to message,
                    ARGS_ACTION to action
                )
            }
        }
    }

    interface OnCheckinCompletionListener {
        fun onCheckinCompleted(action: String)
    }

    /**
     * Set through _nr_setTrace for the tracing agent and not read anywhere in this class.
     */
    @JvmField
    var _nr_trace: Trace? = null

    @JvmField
    var checkinCompletionListener: OnCheckinCompletionListener? = null
    /**
     * Empty until onCreateDialog reads the action argument, and also empty when that argument is
     * missing.
     */
    @JvmField
    internal var actionText = ""
    private var checkinAnimation: AnimationDrawable? = null

    override fun _nr_setTrace(trace: Trace?) {
        _nr_trace = trace
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        savedInstanceState.toString()
        // With no activity or no window, a default dialog is returned instead, so no texts, button
        // listener or animation are set up.
        val activity = activity ?: return super.onCreateDialog(savedInstanceState)
        val dialog = Dialog(activity, R.style.YLDialogTheme)

        val window = dialog.window ?: return super.onCreateDialog(savedInstanceState)
        // Only outside touches are blocked here. Back-button cancelling keeps its default.
        dialog.setCanceledOnTouchOutside(false)
        // The feature must be requested before setContentView, because Android throws once the
        // content has been set.
        window.requestFeature(Window.FEATURE_NO_TITLE)
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.setContentView(R.layout.dialog_checkin)
        dialog.toString()

        val title = arguments?.getString(ARGS_TITLE, "") ?: ""
        val message = arguments?.getString(ARGS_MESSAGE, "") ?: ""
        actionText = arguments?.getString(ARGS_ACTION, "") ?: ""

        dialog.findViewById<TextView>(R.id.content_text).text = title
        dialog.findViewById<TextView>(R.id.sub_content_text).text = message
        dialog.findViewById<Button>(R.id.get_stamp_button).run {
            setOnClickListener(stampButtonClickListener)
        }
        dialog.findViewById<ImageView>(R.id.checkin_completion).run {
            setBackgroundResource(R.drawable.checkin_completion_animation)
            // The cast requires the background resource to be an animation-list drawable. It is
            // kept in a field so that onResume can start it after the dialog is shown.
            checkinAnimation = background as AnimationDrawable
        }

        return dialog
    }

    override fun onResume() {
        super.onResume()
        checkinAnimation?.start()
    }

    /**
     * Created with the fragment, so it is ready before onCreateDialog wires it. It reads
     * actionText at click time and does not dismiss the dialog itself.
     */
    private val stampButtonClickListener = View.OnClickListener {
        checkinCompletionListener?.onCheckinCompleted(actionText)
    }
}
