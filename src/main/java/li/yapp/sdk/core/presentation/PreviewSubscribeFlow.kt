/*
 * Purchase handling for preview shows the subscription-complete dialog for the sku and redirect
 * config directly, making no other call on the manager.
 */
package li.yapp.sdk.core.presentation

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.model.YLRedirectConfig

/**
 * プレビュー時の購入ロジック
 */
internal class PreviewSubscribeFlow(
    private val activity: Activity,
    private val sku: String,
    private val manager: BillingManager,
    private val config: YLRedirectConfig
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.showSubscriptionCompleteDialog(activity, sku, config)
    }
}
