/*
 * Restores a purchase for one sku and shows the matching dialog on the manager's main dispatcher.
 * It first derives the next link from the application's tabbar data, and with no link it shows the
 * not-bought dialog and stops. Otherwise it calls the billing use case's restore. In preview it
 * shows the restore-complete dialog whatever the result is; otherwise it branches on the result
 * type, sending a purchase event on success.
 */
package li.yapp.sdk.core.presentation

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.support.BillingClientMapper
import li.yapp.sdk.model.YLRedirectConfig

/**
 * 復元時のフロー
 */
internal class BillingManagerDoRestoreClosure2(
    private val activity: Activity,
    private val purchaseSku: String,
    private val manager: BillingManager,
    private val config: YLRedirectConfig
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The link is empty when the tabbar JSON, its feed or its contributor is null, or when
        // getNextLink yields nothing. Each of these cases takes the not-bought branch below.
        val nextLink = (activity.application as BaseApplication).tabbarJson?.feed?.contributor
            ?.let {
                manager.getNextLink(it, purchaseSku)
            } ?: ""
        // 遷移先が無い場合は復元せずに未購入ダイアログを出す
        if (nextLink.isEmpty()) {
            withContext(manager.mainDispatcher, ShowNotBuyContentDialogCoroutine(manager, activity))
            return
        }
        // A failed restore becomes null through getOrNull, so outside preview it falls to the else
        // branch of the when below.
        val result = manager.billingUseCase.restore(purchaseSku).getOrNull()

        if((activity.application as BaseApplication).isPreview()){
            withContext(
                manager.mainDispatcher,
                ShowRestoreCompleteDialogCoroutine(activity, nextLink, manager, config)
            )
            return
        }

        when (result?.result) {
            BillingClientMapper.BillingClientResultType.OK -> {
                // The purchase event is sent only when product details are present, but the dialog
                // is shown either way.
                result?.productDetails?.let {
                    manager.sendPurchaseEvent(activity, purchaseSku, it)
                }

                withContext(
                    manager.mainDispatcher,
                    ShowRestoreCompleteDialogSecondCoroutine(
                        activity,
                        nextLink,
                        manager,
                        config
                    )
                )
                return
            }

            BillingClientMapper.BillingClientResultType.ITEM_ALREADY_OWNED -> {
                withContext(
                    manager.mainDispatcher,
                    ShowRestoreCompleteDialogThirdCoroutine(
                        activity,
                        nextLink,
                        manager,
                        config
                    )
                )
                return
            }
            BillingClientMapper.BillingClientResultType.ITEM_ACKNOWLEDGE -> {
                withContext(
                    manager.mainDispatcher,
                    ShowRestoreCompleteDialogThirdCoroutine(
                        activity,
                        nextLink,
                        manager,
                        config
                    )
                )
                return
            }
            else -> {
                withContext(
                    manager.mainDispatcher,
                    ShowNotPurchaseDialogFromRestoreCoroutine(manager, activity)
                )
                return
            }
        }
    }
}
