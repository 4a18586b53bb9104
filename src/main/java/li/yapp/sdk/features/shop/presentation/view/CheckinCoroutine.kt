/*
 * Runs as a suspend function value that takes a CoroutineScope, and reads the use case, check-in
 * id and dialogs from the fragment it was given. The GPS dialog is dismissed before any outcome
 * dialog is shown, and both a failed request and an empty result close the fragment.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.location.Location
import kotlinx.coroutines.CoroutineScope

/**
 * Checks in at the fragment's shop from [location], then shows the outcome: the check-in dialog
 * for a single shop, a choice when several shops match, or an error.
 */
internal class CheckinCoroutine(
    private val fragment: GPSCheckinFragment,
    private val location: Location
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = fragment.useCase.checkin(fragment.checkinId, location.latitude, location.longitude)
        // The search is over once the request returns, whatever its outcome.
        fragment.dismissGpsDialog()
        result.onSuccess { shops ->
            when (shops.size) {
                0 -> {
                    fragment.showShopEmptyDialog()
                    fragment.closeFragment()
                }
                1 -> {
                    val shop = shops[0]
                    // Analytics are sent only when exactly one shop matched, and before its dialog
                    // opens.
                    fragment.sendEventForGPSCheckin(shop.analytics)
                    fragment.showCheckinDialog(shop)
                }
                else -> fragment.showShopListDialog(shops)
            }
        }.onFailure {
            fragment.showConnectionErrorDialog()
            fragment.closeFragment()
        }
    }
}
