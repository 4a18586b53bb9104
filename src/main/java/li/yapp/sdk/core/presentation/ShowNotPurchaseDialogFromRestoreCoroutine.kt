/*
 * Suspend block that shows the manager's not-purchased dialog on the given activity; it ignores
 * its scope and needs the main thread.
 */
package li.yapp.sdk.core.presentation

import android.app.Activity
import kotlinx.coroutines.CoroutineScope

class ShowNotPurchaseDialogFromRestoreCoroutine(
    private val manager: BillingManager,
    private val activity: Activity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.createNotPurchaseDialog(activity).create().show()
    }
}
