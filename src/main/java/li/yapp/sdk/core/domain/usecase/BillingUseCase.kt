/*
 * Hands subscribe, buy and restore calls for a SKU straight to the billing client, and decides
 * whether to switch apps: in preview mode or with no matching feed contributor the answer is
 * success(false), otherwise it negates the billing client's purchase check.
 */
package li.yapp.sdk.core.domain.usecase

import android.app.Activity

import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.support.BillingClientMapper
import li.yapp.sdk.model.gson.YLContributor
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

internal class BillingUseCase(
    private val billingClient: BillingClientMapper,
) {
    suspend fun subscribe(sku: String, activity: Activity) =
        billingClient.subscribe(sku, activity)

    suspend fun buy(sku: String, activity: Activity) =
        billingClient.buy(sku, activity)

    suspend fun restore(sku: String) =
        billingClient.restore(sku)

    suspend fun shouldSwitchApp(tabBarJson: YLTabbarJSON, activationCode: String): Result<Boolean> {
        // プレビューモードの時は動作不要
        if (BaseApplication.getApplication()?.isPreview == true) {
            return Result.success(false)
        }
        val contributor: List<YLContributor> = tabBarJson.feed.contributor
        // A contributor matches only with a non-empty name and a uri that contains activationCode
        // as a substring; an empty list gives false.
        val hasContributorUri =
            contributor.any { it.name.isNotEmpty() && it.uri.contains(activationCode) }
        if (!hasContributorUri) {
            return Result.success(false)
        }

        // A failed Result from isPurchase passes through map unchanged.
        return billingClient.isPurchase(contributor).map { purchaseProductIds -> !purchaseProductIds }
    }

}
