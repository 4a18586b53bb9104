/*
 * After a successful purchase, shows the subscription-complete dialog for the sku with the
 * redirect config, the same call the already-owned and preview flows make.
 */
package li.yapp.sdk.core.presentation

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.model.YLRedirectConfig

/**
 * 購入成功時のロジック
 */
internal class PurchaseSuccessFlow(
    private val activity: Activity,
    private val sku: String,
    private val manager: BillingManager,
    private val config: YLRedirectConfig
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.showSubscriptionCompleteDialog(activity, sku, config)
    }
}
