/*
 * Starts an in-app purchase of the given product, but only when the stored context is an Activity;
 * with any other context the call does nothing.
 */
package li.yapp.sdk.config

import android.app.Activity
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.core.presentation.BillingManager

internal class InAppPurchaseCoroutine(
    private val context: Context,
    private val billingManager: BillingManager,
    private val productId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (context as? Activity)?.let { activity ->
            billingManager.doInAppPurchase(activity, productId)
        }
    }
}
