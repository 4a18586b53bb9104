/*
 * Shows the not-bought-content dialog. The restore flow runs it on the manager's main dispatcher
 * when no next link exists.
 */
package li.yapp.sdk.core.presentation

import android.app.Activity
import kotlinx.coroutines.CoroutineScope

/**
 * 未購入時のダイアログ表示
 */
internal class ShowNotBuyContentDialogCoroutine(
    private val manager: BillingManager,
    private val activity: Activity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.createNotBuyContentDialog(activity).create().show()
    }
}
