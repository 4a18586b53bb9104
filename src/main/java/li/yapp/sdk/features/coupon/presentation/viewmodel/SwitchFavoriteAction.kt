/*
 * Toggles a coupon's favorite state: reads the current state from the view model, stores the
 * opposite value through its use case, then reports success as events or failure as an error
 * message.
 */
package li.yapp.sdk.features.coupon.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLFavoriteSaveDoneEvent
import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell

internal class SwitchFavoriteAction(
    private val viewModel: YLCouponDetailViewModel,
    private val cell: YLCouponDetailCell,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The passed scope is not used; the work runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = switchFavorite()

    suspend fun switchFavorite() {
        val isFavorite = viewModel.isFavorite(cell.coupon.id)
        viewModel.favoriteUseCase.setFavorite(cell.coupon.id, !isFavorite).onSuccess {
            // Only a newly added favorite sends the favorite event; a removal skips it.
            if (!isFavorite) {
                viewModel.sendFavoriteEvent()
            }
            viewModel.viewModelScope.launch {
                EventSingleton.savedFavorites.produceEvent(YLFavoriteSaveDoneEvent())
            }
        }.onFailure {
            viewModel.callback?.showFavoriteErrorMessage()
        }
    }
}
