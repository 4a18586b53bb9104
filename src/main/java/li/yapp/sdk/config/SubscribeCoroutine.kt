/*
 * Subscribes to a product through the billing manager, passing the redirect settings along. It
 * acts only when the context is an Activity; otherwise nothing happens.
 */
package li.yapp.sdk.config

import android.app.Activity
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.core.presentation.BillingManager
import li.yapp.sdk.model.YLRedirectConfig

internal class SubscribeCoroutine(
    private val context: Context,
    private val billingManager: BillingManager,
    private val productId: String,
    private val redirectionInfo: YLRedirectConfig
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (context as? Activity)?.let { activity ->
            billingManager.doSubscribe(activity, productId, redirectionInfo)
        }
    }
}
