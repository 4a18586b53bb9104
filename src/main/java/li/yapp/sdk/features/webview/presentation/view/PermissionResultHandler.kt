/*
 * Turns a permission request result into a message dialog titled with the notification string and
 * hosted by the preview fragment's child fragment manager. If all permissions were granted, the
 * message prompts restarting the upload; otherwise it reports that storage permission was not
 * found. Both dialogs pass null as the final argument.
 */
package li.yapp.sdk.features.webview.presentation.view

import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.view.dialog.PermissionDialogManager

class PermissionResultHandler(
    private val activity: FragmentActivity,
    private val previewFragment: YLCustomDetailFragment
) : (PermissionManager.PermissionRequestResult) -> Unit {
    override fun invoke(permissionResult: PermissionManager.PermissionRequestResult) {
        if (permissionResult.allGranted) {
            PermissionDialogManager.showMessageDialog(activity, previewFragment.childFragmentManager, previewFragment.getString(R.string.notification), previewFragment.getString(R.string.prompt_to_restart_upload), null)
        } else {
            PermissionDialogManager.showMessageDialog(activity, previewFragment.childFragmentManager, previewFragment.getString(R.string.notification), previewFragment.getString(R.string.not_found_storage_permission), null)
        }
    }
}
