/*
 * Called with the result of the permission request made by the share menu. Only a result with no
 * denied permissions reaches onShareItemSelected, which gets the item's title and the activity.
 */
package app.ui.listeners

import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.view.dialog.YLShareMenuDialog
import li.yapp.sdk.model.YLShareItem

/**
 * Shares the item once the permissions the share menu asked for are granted; a refusal shares
 * nothing.
 */
class SharePermissionCallback(
    private val activity: FragmentActivity,
    private val dialog: YLShareMenuDialog,
    private val item: YLShareItem,
) : (PermissionManager.PermissionRequestResult) -> Unit {
    override fun invoke(result: PermissionManager.PermissionRequestResult) {
        if (result.deniedPermissions.isEmpty()) {
            dialog.onShareItemSelected(item.title, activity)
        }
    }
}
