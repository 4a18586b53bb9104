/*
 * Shows the manager's not-bought-content dialog for the activity, building and displaying it in
 * one step when invoked as a suspending lambda.
 */
package li.yapp.sdk.core.presentation

import android.app.Activity
import kotlinx.coroutines.CoroutineScope

/**
 * 未購入コンテンツのダイアログ表示
 */
internal class OpenSubscriptionFlow(
    private val manager: BillingManager,
    private val activity: Activity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.createNotBuyContentDialog(activity).create().show()
    }
}
