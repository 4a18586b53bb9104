/*
 * After a failed purchase, builds the manager's not-purchased dialog for the activity and shows it
 * immediately.
 */
package li.yapp.sdk.core.presentation

import android.app.Activity
import kotlinx.coroutines.CoroutineScope

/**
 * 購入失敗時のロジック
 */
internal class PurchaseFailureFlow(
    private val manager: BillingManager,
    private val activity: Activity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.createNotPurchaseDialog(activity).create().show()
    }
}
