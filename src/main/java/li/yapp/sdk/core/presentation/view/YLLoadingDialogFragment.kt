/*
 * Shows a spinner-style loading dialog with the loading string, created once and kept until the
 * fragment is destroyed.
 */
package li.yapp.sdk.core.presentation.view

import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import li.yapp.sdk.R

class YLLoadingDialogFragment : DialogFragment() {
    private var progressDialog: ProgressDialog? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Reuses the cached dialog, so repeated calls return the same instance; a new one is built
        // only after onDestroy clears it.
        var dialog = progressDialog
        if (dialog == null) {
            dialog = ProgressDialog(activity, AlertDialog.THEME_HOLO_LIGHT)
            dialog.setMessage(getString(R.string.loading))
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
            progressDialog = dialog
        }
        return dialog
    }

    /**
     * Returns the cached dialog, which is null before onCreateDialog runs and after onDestroy.
     */
    public override fun getDialog(): Dialog? {
        return progressDialog
    }

    override fun onDestroy() {
        super.onDestroy()
        progressDialog = null
    }

    companion object {
        fun newInstance(): YLLoadingDialogFragment {
            return YLLoadingDialogFragment()
        }
    }
}
