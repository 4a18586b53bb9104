/*
 * Wraps the callback-based BillingClient in suspend functions that each return a Result. Every
 * public call first connects, building the client lazily and waiting up to the timeout for setup.
 * It then queries products or purchases, suspending until the client's callback answers. A
 * purchase flow parks its continuation in purchaseContinuation for onPurchasesUpdated to resume.
 * Valid, unacknowledged purchases are acknowledged on purchase and on restore, and a thrown
 * BillingException becomes a failed Result.
 */
package li.yapp.sdk.core.support

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import li.yapp.sdk.model.gson.YLContributor

/**
 * The app's side of Google Play Billing: buys, subscribes, restores and checks purchases. Only
 * purchases the store reports as purchased and that pass [BillingClientSecurity] count; anything
 * else (no store, no connection, an error) counts as not purchased.
 */
class BillingClientMapper(
    private val context: Context,
    private val security: BillingClientSecurity,
) : PurchasesUpdatedListener {

    /**
     * from maps only the listed store codes and turns every other code into ERROR;
     * ITEM_ACKNOWLEDGE and PENDING are set by this class from the purchase state.
     */
    enum class BillingClientResultType {
        OK,
        USER_CANCELED,
        ITEM_ALREADY_OWNED,
        ITEM_ACKNOWLEDGE,
        ITEM_NOT_OWNED,
        ITEM_UNAVAILABLE,
        PENDING,
        ERROR;

        companion object {
            fun from(responseCode: Int): BillingClientResultType = when (responseCode) {
                BillingClient.BillingResponseCode.OK -> OK
                BillingClient.BillingResponseCode.USER_CANCELED -> USER_CANCELED
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> ITEM_ALREADY_OWNED
                BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> ITEM_NOT_OWNED
                BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> ITEM_UNAVAILABLE
                else -> ERROR
            }
        }
    }

    /**
     * productDetails is non-null only with OK, and then holds the one product bought or restored.
     */
    data class BillingPurchaseResult(
        val result: BillingClientResultType,
        val productDetails: List<ProductDetails>?,
    )

    /**
     * Carries a non-OK BillingResult out of a callback; runCatching in the public methods turns it
     * into a failed Result.
     */
    class BillingException(val billingResult: BillingResult) :
        Exception("billing response ${billingResult.responseCode}: ${billingResult.debugMessage}")

    /**
     * Built on first use, with this object as the purchases listener; one-time products may
     * therefore end up pending, which purchase reports as PENDING.
     */
    private val billingClient: BillingClient by lazy {
        BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
    }

    /**
     * Set only while a billing flow is waiting. onPurchasesUpdated takes and clears it, so an
     * update with no flow waiting is ignored.
     */
    private var purchaseContinuation: CancellableContinuation<Pair<BillingResult, List<Purchase>?>>? = null

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        val continuation = purchaseContinuation ?: return
        purchaseContinuation = null
        // A continuation that was already cancelled is not resumed.
        if (continuation.isActive) continuation.resume(billingResult to purchases)
    }

    suspend fun subscribe(targetProductId: String, activity: Activity): Result<BillingPurchaseResult> =
        purchase(targetProductId, BillingClient.ProductType.SUBS, activity)

    suspend fun buy(sku: String, activity: Activity): Result<BillingPurchaseResult> =
        purchase(sku, BillingClient.ProductType.INAPP, activity)

    /**
     * Looks for a purchase of the product the store already holds for this account.
     */
    suspend fun restore(sku: String): Result<BillingPurchaseResult> = runCatching {
        connect()
        // Both one-time and subscription purchases are searched, so sku can be of either type.
        val owned = (queryPurchases(BillingClient.ProductType.INAPP) + queryPurchases(BillingClient.ProductType.SUBS))
            .filter { it.products.contains(sku) && isValid(it) }
        // For example, one valid acknowledged purchase gives ITEM_ACKNOWLEDGE. One acknowledged
        // and one unacknowledged purchase give OK after the second is acknowledged.
        if (owned.isEmpty()) {
            BillingPurchaseResult(BillingClientResultType.ITEM_NOT_OWNED, null)
        } else if (owned.all { it.isAcknowledged }) {
            BillingPurchaseResult(BillingClientResultType.ITEM_ACKNOWLEDGE, null)
        } else {
            owned.filterNot { it.isAcknowledged }.forEach { acknowledge(it) }
            // Details are looked up as a one-time product first, then as a subscription; when
            // neither is found the list is null.
            BillingPurchaseResult(BillingClientResultType.OK, queryAnyProductDetails(sku)?.let { listOf(it) })
        }
    }

    /**
     * True when the account holds a valid purchase of one of the contributors' products (their
     * names are the product ids).
     */
    suspend fun isPurchase(contributor: List<YLContributor>): Result<Boolean> = runCatching {
        connect()
        // Ids are compared lower-cased on both sides, so a contributor named "Gold" matches a
        // product "gold".
        val productIds = contributor.map { it.name.lowercase() }
        (queryPurchases(BillingClient.ProductType.INAPP) + queryPurchases(BillingClient.ProductType.SUBS))
            .any { purchase -> isValid(purchase) && purchase.products.any { it.lowercase() in productIds } }
    }

    private suspend fun purchase(productId: String, productType: String, activity: Activity): Result<BillingPurchaseResult> =
        runCatching {
            connect()
            // No details means the store does not offer this id as this type. That is reported as
            // ITEM_UNAVAILABLE, not as a failure.
            val details = queryProductDetails(productId, productType)
                ?: return@runCatching BillingPurchaseResult(BillingClientResultType.ITEM_UNAVAILABLE, null)
            val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(details)
                .apply {
                    // A subscription needs an offer token, and the first offer listed is used;
                    // one-time products have no offers and skip this step.
                    details.subscriptionOfferDetails?.firstOrNull()?.let { setOfferToken(it.offerToken) }
                }
                .build()
            val flowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(listOf(productParams))
                .build()
            // launchBillingFlow is called on the main thread with the activity, and the coroutine
            // then waits until onPurchasesUpdated resumes it.
            val (billingResult, purchases) = withContext(Dispatchers.Main) {
                suspendCancellableCoroutine { continuation ->
                    purchaseContinuation = continuation
                    val launchResult = billingClient.launchBillingFlow(activity, flowParams)
                    // A launch that fails resumes the continuation with its own result and clears
                    // the slot, so no later update can resume it again.
                    if (launchResult.responseCode != BillingClient.BillingResponseCode.OK) {
                        purchaseContinuation = null
                        continuation.resume(launchResult to null)
                    }
                }
            }
            // USER_CANCELED, ITEM_ALREADY_OWNED and every other non-OK code return here without
            // looking at the purchases.
            val type = BillingClientResultType.from(billingResult.responseCode)
            if (type != BillingClientResultType.OK) {
                return@runCatching BillingPurchaseResult(type, null)
            }
            // Only purchases of this product count; other products in the same update are ignored.
            val bought = purchases.orEmpty().filter { it.products.contains(productId) }
            when {
                // A pending purchase decides the result even when another purchase of the product
                // is valid.
                bought.any { it.purchaseState == Purchase.PurchaseState.PENDING } ->
                    BillingPurchaseResult(BillingClientResultType.PENDING, null)
                // A purchase that fails verification or is in an unspecified state gives ERROR,
                // and so does an OK result with an empty list.
                bought.none { isValid(it) } ->
                    BillingPurchaseResult(BillingClientResultType.ERROR, null)
                else -> {
                    // Each acknowledgement is awaited in turn before OK is returned.
                    bought.filter { isValid(it) && !it.isAcknowledged }.forEach { acknowledge(it) }
                    BillingPurchaseResult(BillingClientResultType.OK, listOf(details))
                }
            }
        }

    /**
     * A purchase counts only when the store reports it as PURCHASED and
     * BillingClientSecurity.verifyPurchase accepts it.
     */
    private fun isValid(purchase: Purchase): Boolean =
        purchase.purchaseState == Purchase.PurchaseState.PURCHASED && security.verifyPurchase(context, purchase)

    private suspend fun connect() {
        // A ready client skips setup. After a disconnect isReady is false, so the next call starts
        // a new connection.
        if (billingClient.isReady) return
        // withTimeout ends the wait after CONNECTION_TIMEOUT_MILLIS, 10 seconds, with a
        // TimeoutCancellationException that the caller's runCatching turns into a failure.
        val result = withTimeout(CONNECTION_TIMEOUT_MILLIS) {
            suspendCancellableCoroutine { continuation ->
                billingClient.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        // The setup callback can arrive after the timeout, and isActive keeps it
                        // from resuming a cancelled wait.
                        if (continuation.isActive) continuation.resume(billingResult)
                    }

                    override fun onBillingServiceDisconnected() {
                        // The next call connects again.
                    }
                })
            }
        }
        // Any setup answer other than OK, such as BILLING_UNAVAILABLE, fails the call.
        if (result.responseCode != BillingClient.BillingResponseCode.OK) throw BillingException(result)
    }

    /**
     * A non-OK answer resumes with a failure, so the BillingException is thrown at the await and
     * reaches the caller's runCatching.
     */
    private suspend fun queryPurchases(productType: String): List<Purchase> =
        suspendCancellableCoroutine { continuation ->
            billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(productType).build()
            ) { billingResult, purchases ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    continuation.resume(purchases)
                } else {
                    continuation.resumeWith(Result.failure(BillingException(billingResult)))
                }
            }
        }

    private suspend fun queryProductDetails(productId: String, productType: String): ProductDetails? =
        suspendCancellableCoroutine { continuation ->
            val product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(productType)
                .build()
            billingClient.queryProductDetailsAsync(
                QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
            ) { billingResult, productDetails ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Only one product is requested, so the first entry is that product; an empty
                    // list gives null.
                    continuation.resume(productDetails.firstOrNull())
                } else {
                    continuation.resumeWith(Result.failure(BillingException(billingResult)))
                }
            }
        }

    /**
     * The subscription query runs only when the one-time query finds nothing.
     */
    private suspend fun queryAnyProductDetails(productId: String): ProductDetails? =
        queryProductDetails(productId, BillingClient.ProductType.INAPP)
            ?: queryProductDetails(productId, BillingClient.ProductType.SUBS)

    /**
     * Suspends until the store answers, so several acknowledgements run one after another.
     */
    private suspend fun acknowledge(purchase: Purchase) {
        suspendCancellableCoroutine { continuation ->
            billingClient.acknowledgePurchase(
                AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            ) { continuation.resume(it) }
        }
    }

    companion object {
        private const val CONNECTION_TIMEOUT_MILLIS = 10_000L
    }
}
