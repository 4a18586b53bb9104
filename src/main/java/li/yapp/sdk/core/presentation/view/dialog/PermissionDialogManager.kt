/*
 * Shows a single-button message dialog labelled with the platform's OK string under a fixed
 * fragment tag. A null title hides the title, and the optional listener runs before the dialog
 * dismisses itself.
 */
package li.yapp.sdk.core.presentation.view.dialog

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentManager

object PermissionDialogManager {
    fun showMessageDialog(context: Context, fragmentManager: FragmentManager, title: String?,
                          message: String, listener: View.OnClickListener? = null) {
        val dialog = YLMessageDialog.newInstance(
            title, message,
            context.getString(android.R.string.ok)
        )
        dialog.positiveClickListener = listener
        dialog.show(fragmentManager, "DIALOG_TAG_PERMISSION")
    }
}
