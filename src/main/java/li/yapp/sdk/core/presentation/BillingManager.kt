/*
 * Drives the in-app purchase, restore and subscription flows: each entry point moves to the
 * default dispatcher, asks BillingUseCase for the outcome, and goes back to the main dispatcher
 * only to show an AlertDialog or to open content through YLRouter. A purchase starts only when the
 * tabbar feed lists a contributor for the product id, and that contributor's uri is where a
 * successful or already owned purchase leads. The dialog helpers are internal, and the restore and
 * subscribe blocks are handed this manager. Successful purchases that return product details are
 * also reported to AppsFlyer with their formatted price.
 */
package li.yapp.sdk.core.presentation

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.domain.usecase.BillingUseCase
import li.yapp.sdk.core.support.BillingClientMapper.BillingClientResultType
import li.yapp.sdk.di.DefaultDispatcher
import li.yapp.sdk.di.MainDispatcher
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.gson.YLContributor
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON
import li.yapp.sdk.support.YLAppsFlyer
import java.util.Locale

/**
 * Runs billing work on the default dispatcher and switches to the main dispatcher only to show
 * dialogs and open the purchased content.
 */
class BillingManager internal constructor(
    internal val billingUseCase: BillingUseCase,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
    @MainDispatcher internal val mainDispatcher: CoroutineDispatcher
) {

    /**
     * Delegates straight to the use case without switching dispatcher, so it runs in the caller's
     * context.
     */
    suspend fun shouldSwitchApp(
        json: YLTabbarJSON,
        activationCode: String
    ): Result<Boolean> {
        return billingUseCase.shouldSwitchApp(json, activationCode)
    }

    suspend fun doInAppPurchase(activity: Activity, inAppId: String) =
        withContext(defaultDispatcher) {
            // The cast throws ClassCastException if the activity's application is not a
            // BaseApplication.
            val baseApp = activity.application as BaseApplication
            val feed = baseApp.getTabbarJson()?.feed
            // A missing tabbar JSON or feed gives an empty list, which ends the call at the next
            // check without starting a purchase or showing any dialog.
            val contributor = feed?.contributorByName(inAppId) ?: listOf()

            if (contributor.isEmpty()) {
                return@withContext
            }

            // Thrown failures come back as a failed Result, while billing result codes arrive
            // inside a successful Result and are switched on below.
            val result = billingUseCase.buy(inAppId, activity)
            if (result.isSuccess) {
                val purchaseResult = result.getOrThrow()
                when (purchaseResult.result) {
                    BillingClientResultType.OK -> {
                        // The analytics event needs product details, but the redirect below
                        // happens either way.
                        purchaseResult.productDetails?.let {
                            sendPurchaseEvent(activity, inAppId, it)
                        }
                        // Navigation runs on the main dispatcher and uses only the first matching
                        // contributor, so if two entries match the product id, the first one's uri
                        // is opened.
                        withContext(mainDispatcher) { YLRouter.redirectToFakeEntry(activity, contributor[0].uri) }
                    }

                    // Content the user already owns, or that is acknowledged, opens without
                    // sending a new analytics event.
                    BillingClientResultType.ITEM_ALREADY_OWNED,
                    BillingClientResultType.ITEM_ACKNOWLEDGE -> {
                        withContext(mainDispatcher) { YLRouter.redirectToFakeEntry(activity, contributor[0].uri) }
                    }

                    else -> {
                        // Any other result code shows the not-purchased dialog.
                        withContext(mainDispatcher) {
                            createNotPurchaseDialog(activity).show()
                        }
                    }
                }
            }
            // A Result is either success or failure, so only one of the two blocks runs; a failure
            // shows the same dialog as an unhandled result code.
            if (result.isFailure) {
                withContext(mainDispatcher) {
                    createNotPurchaseDialog(activity).show()
                }
            }
        }

    /**
     * Runs the BillingManagerDoRestoreClosure2 block on the default dispatcher, handing it the
     * activity, restore id, this manager and the redirect config; the function returns once that
     * block finishes.
     */
    suspend fun doRestore(activity: Activity, restoreId: String, redirectConfig: YLRedirectConfig) {
        withContext(
            defaultDispatcher,
            BillingManagerDoRestoreClosure2(
                activity,
                restoreId,
                this@BillingManager,
                redirectConfig
            )
        )
    }

    suspend fun doSubscribe(
        activity: Activity,
        subscriptionId: String,
        redirectConfig: YLRedirectConfig
    ) {
        // Same shape as doRestore, using BillingManagerDoSubscribeClosure2 and the subscription
        // id.
        withContext(
            defaultDispatcher,
            BillingManagerDoSubscribeClosure2(
                activity,
                subscriptionId,
                this@BillingManager,
                redirectConfig
            )
        )
    }

    /**
     * Builds and shows the dialog at once, so it must be called on the main thread; the OK
     * button's listener holds the redirect config and restore id.
     */
    internal fun showRestoreCompleteDialog(
        context: Context,
        restoreId: String,
        redirectConfig: YLRedirectConfig
    ) {
        val listener = RedirectDialogClickListener(redirectConfig, restoreId)
        val builder = AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.in_app_billing_restore_complete_dialog_title))
            .setMessage(context.getString(R.string.in_app_billing_restore_complete_dialog_body))
            .setPositiveButton(
                context.getString(R.string.in_app_billing_dialog_ok),
                listener
            ).setCancelable(true)
        val dialog = builder.create()
        dialog.show()
    }

    internal fun showSubscriptionCompleteDialog(
        context: Context,
        subscriptionId: String,
        redirectConfig: YLRedirectConfig
    ) {
        // Uses RedirectClickListener with the subscription id, where the restore dialog uses
        // RedirectDialogClickListener.
        val listener = RedirectClickListener(redirectConfig, subscriptionId)
        val builder = AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.in_app_billing_subscribe_complete_dialog_title))
            .setMessage(context.getString(R.string.in_app_billing_subscribe_complete_dialog_body))
            .setPositiveButton(
                context.getString(R.string.in_app_billing_dialog_ok),
                listener
            ).setCancelable(true)
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Returns a builder rather than a dialog, so callers decide when to show it; the OK button has
     * no listener and only dismisses.
     */
    internal fun createNotPurchaseDialog(context: Context): AlertDialog.Builder {
        return AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.in_app_billing_not_purchase_dialog_title))
            .setMessage(context.getString(R.string.in_app_billing_not_purchase_dialog_body))
            .setPositiveButton(
                context.getString(R.string.in_app_billing_dialog_ok),
                null
            ).setCancelable(true)
    }

    /**
     * Same layout as the not-purchased builder, with the not-buy-content strings.
     */
    internal fun createNotBuyContentDialog(context: Context): AlertDialog.Builder {
        return AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.in_app_billing_not_buy_content_dialog_title))
            .setMessage(context.getString(R.string.in_app_billing_not_buy_content_dialog_body))
            .setPositiveButton(
                context.getString(R.string.in_app_billing_dialog_ok),
                null
            ).setCancelable(true)
    }

    // Returns the uri of the first contributor whose lowercased name equals linkName, or "" if none.
    internal fun getNextLink(contributors: List<YLContributor>, linkName: String): String {
        for (contributor in contributors) {
            val uri = contributor.uri
            val name = contributor.name
            // Entries with a null or empty uri or a null name are skipped, so they can never be
            // returned.
            if (uri.isNullOrEmpty() || name == null) {
                continue
            }
            // Only the contributor name is lowercased: the name "Next" matches linkName "next" but
            // not "Next", so linkName must already be lowercase.
            if (linkName == name.lowercase(Locale.ROOT)) {
                return uri
            }
        }
        return ""
    }

    internal fun sendPurchaseEvent(
        context: Context,
        inAppId: String,
        productDetails: List<ProductDetails>
    ) {
        // One event is sent for each product detail that has a price.
        productDetails.forEach {
            val oneTimePrice = it.oneTimePurchaseOfferDetails?.formattedPrice
            // Only the first subscription offer, and the first pricing phase of that offer, are
            // read.
            val subscriptionPrice = it.subscriptionOfferDetails?.get(0)
                ?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice
            // The subscription price takes precedence over the one-time price.
            val utage = subscriptionPrice ?: oneTimePrice

            // Products with neither price are skipped; the formatted price string is sent as is,
            // with the currency code JPY and the product id.
            if (utage != null) {
                YLAppsFlyer.sendPurchaseEvent(
                    context,
                    utage,
                    inAppId,
                    "JPY",
                    it.productId
                )
            }
        }
    }

    companion object {
        const val TAG = "BillingManager"
    }
}
