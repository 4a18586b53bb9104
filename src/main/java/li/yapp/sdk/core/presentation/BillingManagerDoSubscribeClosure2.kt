/*
 * Runs a subscription purchase for one product and then switches to the manager's main dispatcher
 * to run exactly one follow-up flow. It first derives a redirect link from the application's
 * tabbar contributor through the manager, and with no link it never calls the billing use case.
 * With a link it subscribes, and preview builds always take the preview flow whatever the purchase
 * returned. Otherwise the billing result type picks the success, already-owned or failure flow,
 * each passed as the block of withContext.
 */
package li.yapp.sdk.core.presentation

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.support.BillingClientMapper.BillingClientResultType
import li.yapp.sdk.core.support.BillingClientMapper.BillingPurchaseResult
import li.yapp.sdk.model.YLRedirectConfig

class BillingManagerDoSubscribeClosure2(
    private val activity: Activity,
    private val productId: String,
    private val manager: BillingManager,
    private val config: YLRedirectConfig,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val application = activity.application as BaseApplication

        val contributor = application.tabbarJson?.feed?.contributor
        val link = if (contributor == null) {
            ""
        } else {
            // A null from getNextLink is folded into an empty string, so a missing link and an
            // empty link take the same path below.
            manager.getNextLink(contributor, productId) ?: ""
        }

        val hasLink = link.isNotEmpty()
        // Without a link the subscription screen is opened instead of starting a purchase
        if (!hasLink) {
            withContext(
                manager.mainDispatcher,
                OpenSubscriptionFlow(
                    manager = manager,
                    activity = activity
                )
            )
            return
        }

        // getOrNull turns a failed subscribe into null, which later gives a null resultType and so
        // lands in the failure branch.
        val result: BillingPurchaseResult? = manager.billingUseCase.subscribe(
            sku = productId,
            activity = activity,
        )
            .getOrNull()

        // The purchase has already been attempted at this point, so in preview the billing call
        // still runs but its result is ignored.
        if (application.isPreview) {
            withContext(
                manager.mainDispatcher,
                PreviewSubscribeFlow(
                    activity, link, manager, config
                )
            )
            return
        }

        val resultType = result?.result
        val productDetails = result?.productDetails

        when (resultType) {
            BillingClientResultType.OK -> {
                // The purchase event needs product details and is skipped without them, yet the
                // success flow still runs.
                productDetails?.let { manager.sendPurchaseEvent(activity, productId, it) }
                withContext(
                    manager.mainDispatcher,
                    PurchaseSuccessFlow(activity, link, manager, config)
                )
            }

            BillingClientResultType.ITEM_ALREADY_OWNED, BillingClientResultType.ITEM_ACKNOWLEDGE -> {
                withContext(
                    manager.mainDispatcher,
                    AlreadyOwnedFlow(activity, link, manager, config)
                )
            }

            else -> {
                withContext(
                    manager.mainDispatcher,
                    PurchaseFailureFlow(
                        manager = manager,
                        activity = activity
                    )
                )
            }
        }
    }
}
