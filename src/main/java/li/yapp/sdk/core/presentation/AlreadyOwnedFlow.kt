/*
 * Handles an already-owned purchase by showing the manager's subscription-complete dialog for the
 * sku and redirect config, invoked as a suspending function of a coroutine scope.
 */
package li.yapp.sdk.core.presentation

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.model.YLRedirectConfig

/**
 * すでに購入済みの場合のロジック
 */
internal class AlreadyOwnedFlow(
    private val activity: Activity,
    private val sku: String,
    private val manager: BillingManager,
    private val config: YLRedirectConfig
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.showSubscriptionCompleteDialog(activity, sku, config)
    }
}
