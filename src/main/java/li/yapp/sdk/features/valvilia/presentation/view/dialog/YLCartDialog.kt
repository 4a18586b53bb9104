/*
 * Shows a cart dialog whose body is the Compose CartDialog, built by hand in onCreateDialog and
 * configured to have no title and a transparent window background. The host provides a Callback
 * through newInstance. The buy-page action calls openCartWeb on that callback and then dismisses.
 * The close and continue-shopping actions only dismiss.
 */
package li.yapp.sdk.features.valvilia.presentation.view.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import li.yapp.sdk.features.valvilia.presentation.view.composable.CartDialog

class YLCartDialog : DialogFragment() {

    interface Callback {
        fun openCartWeb()
    }

    /**
     * The callback is held only in this field. When it is null, the buy-page action still
     * dismisses but opens nothing.
     */
    @JvmField
    var callback: Callback? = null

    companion object {
        fun newInstance(
            callback: Callback
        ): YLCartDialog {
            return YLCartDialog().apply {
                this.callback = callback
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without an attached activity, or when the new Dialog has no window, the default dialog
        // from DialogFragment is returned unconfigured.
        val activity = activity ?: return super.onCreateDialog(savedInstanceState)
        val dialog = Dialog(activity)
        val window = dialog.window ?: return super.onCreateDialog(savedInstanceState)

        // With this set, a tap outside the dialog does not close it, so the user must pick one of
        // the Compose actions.
        dialog.setCanceledOnTouchOutside(false)
        // The no-title feature must be requested before setContentView below, because Android
        // rejects requestFeature once content has been added.
        window.requestFeature(Window.FEATURE_NO_TITLE)
        // The window background is transparent so only what CartDialog draws is visible, not the
        // default dialog frame.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val contentView = ComposeView(context = requireContext()).apply {
            setContent {
                // The buy-page action notifies the callback before calling dismiss, so openCartWeb
                // runs while this fragment is still attached.
                CartDialog(
                    onClickBuyPage = {
                        callback?.openCartWeb()
                        dismiss()
                    },
                    onClickClose =::dismiss,
                    onClickContinueShopping =::dismiss
                )
            }
        }

        dialog.setContentView(contentView)

        return dialog
    }
}
